/*
 * Shows every category from ContentDataHolder in a two-column grid with an empty toolbar title and
 * no toolbar background. A tapped category string is passed to ClassDetailsActivity.start, which
 * opens that category's tabbed article pages.
 */
package com.torsavel.online.ui.mime.classShow;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.torsavel.online.common.ContentDataHolder;
import com.torsavel.online.databinding.ActivityClassMoreBinding;
import com.torsavel.online.ui.adapter.ClassAdapter;

public class ClassMoreActivity extends WrapperBaseActivity<ActivityClassMoreBinding, BasePresenter> {

    private ClassAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_class_more);
    }

    @Override
    public void bindEvent() {
        // The adapter is created in initView, so this needs initView to have run first.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(View view, int position, String data) {
                // The tapped string becomes the category key that ClassDetailsActivity shows as
                // its back label and uses for its database queries.
                ClassDetailsActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void initView() {

        initToolBar("");
        setToolBarBg(null);

        // Two columns scrolling vertically, with items laid out in normal, not reversed, order.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(12));

        // The categories list goes straight to ClassAdapter, which inflates item_class_02 for each
        // entry.
        adapter = new ClassAdapter(mContext, ContentDataHolder.getCategories(), R.layout.item_class_02);
        binding.recycler.setAdapter(adapter);

    }

    @Override
    public void onClickCallback(View v) {

    }
}
