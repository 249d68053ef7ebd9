/*
 * Base page built on data binding. onCreateView inflates the layout id that the subclass returns
 * from onSetLayoutId, keeps the binding, and runs initView and then bindEvent before returning the
 * root view. The host activity captured in onAttach serves as the context for skipAct.
 * Loading-dialog calls go to the host only when the host extends BaseActivity.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base page: inflates the binding of onSetLayoutId(), then calls initView() and bindEvent().
 */
public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected FragmentActivity mContext;
    protected V binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Captured at attach so that skipAct has a context; it is the same activity that was
        // passed in.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        // binding is set first, so initView and bindEvent can use its views.
        initView();
        bindEvent();
        return binding.getRoot();
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    /**
     * Every entry of bundle becomes an extra on the started intent.
     */
    protected void skipAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // The loading dialog belongs to the hosting BaseActivity.
    public void showLoadingDialog() {
        // The check fails when the host is not a BaseActivity or the fragment is detached and
        // getActivity() returns null; in either case nothing happens.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?, ?>) getActivity()).hideLoadingDialog();
        }
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
