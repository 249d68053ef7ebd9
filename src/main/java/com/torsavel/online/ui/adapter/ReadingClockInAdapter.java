/*
 * Adapter for ReadingClockInEntity rows, grouped by day. Each row shows its time as HH:mm, a
 * rounded image, its status and its content. A yyyy/MM/dd date header appears only where the day
 * differs from the row above. Grouping is correct only when entries of one day sit next to each
 * other in the list.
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
import com.torsavel.online.entitys.ReadingClockInEntity;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.List;

public class ReadingClockInAdapter extends BaseRecylerAdapter<ReadingClockInEntity> {

    private Context context;

    public ReadingClockInAdapter(Context context, List<ReadingClockInEntity> mDatas, int baseLayoutId){
        super(context,mDatas,baseLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        int radius = 20;
        String date = VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime(),"yyyy/MM/dd");
        String time = VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime(),"HH:mm");
        // the date header is shown only for the first entry of each day
        if (position == 0) {
            // Visibility is set in every branch because a recycled holder may still show the
            // header state of another row.
            holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_date, date);
        } else {
            // The previous row's createTime is formatted the same way and compared as text. If
            // rows 3 and 4 give the same day string, row 4 hides con_01; if they differ, row 4
            // shows it with its own date.
            String previousDate = VTBTimeUtils.formatDateTime(mDatas.get(position - 1).getCreateTime(), "yyyy/MM/dd");
            if (previousDate.equals(date)) {
                holder.getView(R.id.con_01).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_date, date);
            }
        }
        holder.setText(R.id.tv_time, time);
        RoundedCorners transformation = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_bg,mDatas.get(position).getImagePath(),options);
        holder.setText(R.id.tv_type, mDatas.get(position).getStatus());
        holder.setText(R.id.tv_content, mDatas.get(position).getContent());
    }
}
