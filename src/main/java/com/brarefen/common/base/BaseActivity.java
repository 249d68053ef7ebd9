/*
 * Base screen built on data binding. onCreate stores the activity as mContext. A subclass then
 * calls setDataBindingLayout, which sets the content view, keeps the binding, and runs initView
 * before bindEvent. A presenter is kept only when one is passed to createPresenter. Show and hide
 * calls, including those forwarded from BaseFragment, share one spinner dialog.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: binds the layout, then calls initView() and bindEvent(). Subclasses call
 * setDataBindingLayout from onCreate.
 */
public abstract class BaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    /**
     * Points at this activity once onCreate has run; it is null before that.
     */
    protected AppCompatActivity mContext;
    protected V binding;
    /**
     * Stays null unless a subclass calls createPresenter.
     */
    protected P presenter;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * binding is assigned before initView and bindEvent run, so both hooks may already read its
     * views.
     */
    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P p) {
        presenter = p;
    }

    /**
     * Repeated calls reuse the one dialog. It cannot be cancelled by back or an outside tap, so it
     * stays until hideLoadingDialog runs.
     */
    public void showLoadingDialog() {
        // Created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // A hide call before any show, or a second hide, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Hook for network changes; empty here. */
    public void networkstateChange(boolean connected) {
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
