/*
 * Adapter that shows each HistoryEntity's text in a single name view, ignoring its id and creation
 * time; entries appear in the list's own order.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.HistoryEntity;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<HistoryEntity> {
    public HistoryAdapter(Context context, List<HistoryEntity> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getText());
    }
}
