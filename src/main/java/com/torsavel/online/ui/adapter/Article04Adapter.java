/*
 * Text-only adapter that shows an ArticleEntity's title, its content with line breaks removed, and
 * its time.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.ArticleEntity;

import java.util.List;

public class Article04Adapter extends BaseRecylerAdapter<ArticleEntity> {

    public Article04Adapter(Context context, List<ArticleEntity> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        // Content is flattened by deleting every newline and tab, so "a\n\tb" becomes "ab". Null
        // or empty content shows as an empty string.
        if (StringUtils.isEmpty(mDatas.get(position).getContent()))
            holder.setText(R.id.tv_dec, "");
        else
            holder.setText(R.id.tv_dec, mDatas.get(position).getContent().replaceAll("\n","").replaceAll("\t",""));
        holder.setText(R.id.tv_01, StringUtils.isEmpty(mDatas.get(position).getTime()) ? "":mDatas.get(position).getTime());
    }
}
