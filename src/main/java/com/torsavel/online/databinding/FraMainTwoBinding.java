/*
 * Abstract binding for a fragment layout with five text views, tv01 to tv05, a list, a warning
 * text and a container. The five text views share one bindable click listener, which the subclass
 * stores and attaches. The other views are exposed only as fields for code that holds the binding.
 */
package com.torsavel.online.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView tv01;
    @NonNull public final TextView tv02;
    @NonNull public final TextView tv03;
    @NonNull public final TextView tv04;
    @NonNull public final TextView tv05;
    @NonNull public final TextView tvWarn;

    /**
     * Written by setOnClickListener and read during executeBindings; it is null until a listener
     * is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView recycler, TextView tv01,
            TextView tv02, TextView tv03, TextView tv04,
            TextView tv05, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tvWarn = tvWarn;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
