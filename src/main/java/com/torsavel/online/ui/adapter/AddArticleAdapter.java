/*
 * RecyclerView adapter that binds LocalityArticleEntity rows through the shared
 * BaseRecylerAdapter. For each row it chooses between an add tile and an article tile that shows a
 * rounded cover image and a name. Each row's more button passes the view, position and entity to
 * the ItemSelectCallback given at construction.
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
import com.torsavel.online.entitys.LocalityArticleEntity;

import java.util.List;

public class AddArticleAdapter extends BaseRecylerAdapter<LocalityArticleEntity> {

    private ItemSelectCallback onClick;

    private Context context;

    public AddArticleAdapter(Context context, List<LocalityArticleEntity> mDatas, int baseLayoutId, ItemSelectCallback onClick){
        super(context,mDatas,baseLayoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // A filePath of exactly "add" marks the placeholder row. Calling equals on the literal
        // sends a null path to the article branch. Both branches set the visibility of both views
        // because a recycled holder keeps the state of its previous row.
        if ("add".equals(mDatas.get(position).getFilePath())) {
            holder.getView(R.id.con_01).setVisibility(View.GONE);
            holder.getView(R.id.con_02).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
            holder.getView(R.id.con_02).setVisibility(View.GONE);
            // 20 is the corner radius passed to Glide's RoundedCorners; DiskCacheStrategy.ALL
            // caches both the source and the transformed image on disk.
            int radius = 20;
            RoundedCorners transformation = new RoundedCorners(radius);
            RequestOptions options = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getImagePath(),options);
            holder.setText(R.id.tv_name,mDatas.get(position).getName());

        }
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null)
                    onClick.baseOnClick(v,position, mDatas.get(position));
            }
        });
    }
}
