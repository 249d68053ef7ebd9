/*
 * Single-choice list over SelectableItem. Each row shows the item name in tv_name. A row is drawn
 * yellow when its key equals the key of the item given to setSelected, and black otherwise.
 */
package com.brarefen.common.baseUi.baseAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.model.SelectableItem;

import java.util.List;

/** Rows of SelectableItem names; the selected one, matched by key, shows in yellow. */
public class SingleSelectedAdapter extends BaseRecylerAdapter<SelectableItem> {
    /**
     * Null means nothing is selected, and every row is then drawn black.
     */
    private SelectableItem selected;

    public SingleSelectedAdapter(Context context, List<SelectableItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * This only stores the item. Rows already on screen keep their colour until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setSelected(SelectableItem item) {
        this.selected = item;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        SelectableItem item = mDatas.get(position);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Keys are compared, not objects. A new SelectableItem with the same key, say "b", marks
        // the row whose key is "b".
        boolean isSelected = selected != null && selected.getKey().equals(item.getKey());
        tvName.setTextColor(ContextCompat.getColor(tvName.getContext(), isSelected ? R.color.colorYellowFFB : R.color.colorBlack333));
    }
}
