/*
 * Puts a title bar above the bound content. setDataBindingLayout is overridden to build a vertical
 * LinearLayout: the bar goes on top and the inflated layout below it. The result becomes the
 * content view, and then initView and bindEvent run as in BaseActivity. The title text and bar
 * background can be changed afterwards.
 */
package com.brarefen.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * A BaseActivity with a title bar (back button and title) above the bound layout.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {
    private View titleBar;
    private TextView tvTitle;

    @Override
    protected void setDataBindingLayout(int layoutId) {
        // The wrapper replaces the plain content view that BaseActivity would set.
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        // The wrapper is passed only for layout params; the bar is added explicitly further down.
        titleBar = getLayoutInflater().inflate(R.layout.layout_title_bar, wrapper, false);
        tvTitle = titleBar.findViewById(R.id.tv_title_bar);
        // The bar's back view closes this screen.
        titleBar.findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, wrapper, false);
        // Added first, so the bar sits above the content.
        wrapper.addView(titleBar);
        // The content fills the height below the bar.
        wrapper.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The wrapper is set as the content view before the hooks run, so initView can already
        // call initToolBar.
        setContentView(wrapper);
        initView();
        bindEvent();
    }

    /**
     * tvTitle is null until setDataBindingLayout has run.
     */
    protected void initToolBar(String title) {
        tvTitle.setText(title);
    }

    protected void setToolBarBg(Drawable bg) {
        titleBar.setBackground(bg);
    }
}
