package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.g;
import com.bumptech.glide.load.n.j;
import com.bumptech.glide.load.p.d.y;
import com.bumptech.glide.o.h;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

public class Article01Adapter extends BaseRecylerAdapter<ArticleEntity> {

    private Context context;

    public Article01Adapter(Context context, List<ArticleEntity> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        int radius = 20;
        y transformation = new y(radius);
        h options01 = new h().c().S(R.drawable.ic_base_error).h(R.drawable.ic_base_error).T(g.HIGH);
        h options = h.g0(transformation).f(j.a);
        // The picture is used when present. If it is null or empty, the banner is used instead;
        // when both are empty, the banner's empty value is passed on.
        holder.setImageByUrlHasTag(context, R.id.iv_img, StringUtils.isEmpty(mDatas.get(position).getPicture()) ? mDatas.get(position).getBanner() : mDatas.get(position).getPicture(), options);
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
    }
}
