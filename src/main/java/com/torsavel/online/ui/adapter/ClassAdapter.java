/*
 * Adapter that shows each string in a tile and picks one of three background shapes by position.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClassAdapter extends BaseRecylerAdapter<String> {

    public ClassAdapter(Context context, List<String> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position));
        // Multiples of 3 are tested first, so 0, 3 and 6 get shape 01. Other even positions such
        // as 2, 4 and 8 get 02, and the rest, such as 1, 5 and 7, get 03.
        if (position % 3 == 0) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_class_01);
        } else if (position % 2 == 0) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_class_02);
        } else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_class_03);
        }
    }
}
