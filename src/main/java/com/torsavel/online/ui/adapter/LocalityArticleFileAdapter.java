/*
 * Adapter for groups of local articles. Each row loads the group's image with radius-20 rounded
 * corners, shows its name, and shows its count with 篇 appended. Taps on the more icon go to the
 * ItemSelectCallback with the position and entity.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.torsavel.online.entitys.LocalityArticleFileEntity;

import java.util.List;

public class LocalityArticleFileAdapter extends BaseRecylerAdapter<LocalityArticleFileEntity> {

    private ItemSelectCallback onClick;

    private Context context;

    public LocalityArticleFileAdapter(Context context, List<LocalityArticleFileEntity> mDatas, int baseLayoutId, ItemSelectCallback onClick){
        super(context,mDatas,baseLayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        int radius = 20;
        RoundedCorners transformation = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getImagePath(),options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // count is an @Ignore field, so it reads 0 unless filled in memory; a count of 5 renders
        // as 5篇.
        holder.setText(R.id.tv_count, mDatas.get(position).getCount() + "篇");
        // The listener captures the final position given at bind time, so it reports the row index
        // as of the last bind of this holder.
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null)
                    onClick.baseOnClick(v,position, mDatas.get(position));
            }
        });
    }
}
