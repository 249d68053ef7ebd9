/*
 * Text-only RecyclerView adapter that fills the title, description, time and reading count for
 * each ArticleEntity.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

public class Article03Adapter extends BaseRecylerAdapter<ArticleEntity> {

    public Article03Adapter(Context context, List<ArticleEntity> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_dec, mDatas.get(position).getDesc());
        // Time and reading go through StringUtils.isEmpty, so a null value is shown as an empty
        // string; title and desc are passed straight through.
        holder.setText(R.id.tv_01, StringUtils.isEmpty(mDatas.get(position).getTime()) ? "":mDatas.get(position).getTime());
        holder.setText(R.id.tv_02, StringUtils.isEmpty(mDatas.get(position).getReading()) ? "" :mDatas.get(position).getReading());
    }
}
