/*
 * Adapter that shows each AppProductInfo field except appid as text, each in its own view.
 */
package com.torsavel.online.ui.adapter;

import android.content.Context;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.torsavel.online.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int baseLayoutId) {
        super(context, mDatas, baseLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo data = mDatas.get(position);

        // Prefixing "" converts values with Java's default string form: a price of 9.9f shows as
        // 9.9, a price of 10f shows as 10.0, and a null name shows as "null".
        holder.setText(R.id.tvIdValue, "" + data.getId());
        holder.setText(R.id.TvNameValue, "" + data.getProduct_name());

        holder.setText(R.id.TvVipTypeValue, "" + data.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, "" + data.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, "" +data.getPrice());
    }
}
