/*
 * Adapter for collected articles. Each row shows the title, the content with newlines and tabs
 * removed, and the in-memory cTime after a "收藏于 :" label. Taps on a row's delete icon go to the
 * ItemSelectCallback with the position and entity.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

public class Article05Adapter extends BaseRecylerAdapter<ArticleEntity> {

    private ItemSelectCallback onClick;

    public Article05Adapter(Context context, List<ArticleEntity> mDatas, int baseLayoutId, ItemSelectCallback onClick){
        super(context,mDatas,baseLayoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        if (StringUtils.isEmpty(mDatas.get(position).getContent()))
            holder.setText(R.id.tv_dec, "");
        else
            holder.setText(R.id.tv_dec, mDatas.get(position).getContent().replaceAll("\n","").replaceAll("\t",""));
        // cTime is not a Room column, so it must be filled before binding; string concatenation
        // turns a null value into the text "null".
        holder.setText(R.id.tv_01, "收藏于 :" + mDatas.get(position).getcTime());
        // A new listener is set on every bind, replacing the one a recycled holder kept from its
        // old row.
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null)
                    onClick.baseOnClick(v,position, mDatas.get(position));
            }
        });
    }
}
