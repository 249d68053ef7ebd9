/*
 * Fills one list row per WordItem with its name, its last-modified time as a date-time string, its
 * size as a readable file-size string, and an icon chosen from its type.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.WordItem;
import com.torsavel.online.utils.VTBStringUtils;
import com.torsavel.online.utils.VTBTimeUtils;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordItem> {
    private Context context;

    public WordAdapter(Context context, List<WordItem> lists, int layoutId) {
        super(context, lists, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.ad_name, mDatas.get(position).getName());
        holder.setText(R.id.ad_artist, VTBTimeUtils.formatDateTime(mDatas.get(position).getLastModified()));
        holder.setText(R.id.ad_duration, VTBStringUtils.generatorFileSizeStrValue(mDatas.get(position).getSize()));
        // The switch matches the type string exactly and case-sensitively. "docx" and "doc" share
        // one icon, while a value like "PDF" or "xls" matches no case and gets the generic file
        // icon. A null type throws, since a string switch calls hashCode on it.
        switch (mDatas.get(position).getType()) {
            case "pdf":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_pdf);
                break;
            case "docx":
            case "doc":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_doc);
                break;
            case "txt":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_txt);
                break;
            case "xlsx":
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_xlsx);
                break;
            default:
                holder.getImageView(R.id.ad_image).setImageResource(R.mipmap.ic_file);
                break;
        }

    }
}
