/*
 * RecyclerView adapter binding each ArticleEntity to a rounded image, a title and a description;
 * it matches Article01Adapter except for the extra description text.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

public class Article02Adapter extends BaseRecylerAdapter<ArticleEntity> {

    private Context context;

    public Article02Adapter(Context context, List<ArticleEntity> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // A new radius-20 RoundedCorners and its request options are built on every bind and
        // passed with the URL to the holder.
        int radius = 20;
        RoundedCorners transformation = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
        // A non-empty picture is used. A null or empty picture loads banner instead, and if both
        // are empty, the empty banner value is what reaches the holder.
        holder.setImageByUrlHasTag(context, R.id.iv_img, StringUtils.isEmpty(mDatas.get(position).getPicture()) ? mDatas.get(position).getBanner() : mDatas.get(position).getPicture(), options);
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_dec, mDatas.get(position).getDesc());
    }
}
