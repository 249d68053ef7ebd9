/*
 * Shows a bottom-anchored popup with a vertical list of selectable items, one of them marked as
 * chosen, and reports the item the user taps. The constructor builds and wires the list once
 * through initView. showSelection then loads the data, stores the callback and dims the host
 * activity before showing the popup. A tap dismisses the popup and then calls the stored callback.
 * The dismiss listener restores full opacity, so the dim is undone however the popup closes.
 */
package com.brarefen.common.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.ItemSelectCallback;
import com.brarefen.common.baseUi.baseAdapter.SingleSelectedAdapter;
import com.brarefen.common.model.SelectableItem;
import com.brarefen.common.widget.view.ItemDecorationPading;

import java.util.List;

/**
 * 单个选择项目选择框
 */

public class SingleSelectPopup extends PopupWindow {
    private Activity activity;
    private View contentView;

    private ItemSelectCallback itemClickCallback;

    /**
     * Changes the alpha of the whole activity window, not the popup's, and adds FLAG_DIM_BEHIND.
     * It is called with 0.5 on show and 1.0 on dismiss.
     */
    public void setWindowAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * initView runs here, so the adapter and list exist before any showSelection call touches
     * them.
     */
    public SingleSelectPopup(Activity context) {
        super(context);
        this.activity = context;
        initView(activity);
    }

    private SingleSelectedAdapter adapter;
    private RecyclerView recyclerView;

    protected void initView(Activity context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_single_selected, null);
        recyclerView = contentView.findViewById(R.id.recycler_corlor);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; showSelection fills it before each show.
        adapter = new SingleSelectedAdapter(context, null, R.layout.item_single_selected);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        this.adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<SelectableItem>() {
            @Override
            public void onItemClick(View view, int position, SelectableItem selectableItem) {
                // Dismisses first, so the popup closes and the dim reset starts before caller code
                // runs. A null callback just closes the popup.
                dismiss();
                if (itemClickCallback != null) {
                    itemClickCallback.baseOnClick(view, position, selectableItem);
                }
            }
        });

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity on every kind of close: item tap, outside tap or back.
                setWindowAlpha(context, 1.0f);
            }
        });

    }

    /**
     * Each call replaces the previous callback and item list. The selection is set and the list
     * refreshed before the window dims and appears at the bottom of the parent.
     */
    public void showSelection(View v, List<SelectableItem> lists, SelectableItem selectableItem, ItemSelectCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
        adapter.addAllAndClear(lists);
        adapter.setSelected(selectableItem);
        adapter.notifyDataSetChanged();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setWindowAlpha(activity, 0.5f);
        // 显示窗口 设置窗口位置
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }
}
