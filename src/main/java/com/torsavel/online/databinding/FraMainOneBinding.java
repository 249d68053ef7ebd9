/*
 * Abstract binding for a fragment layout that holds four RecyclerViews, a FrameLayout container,
 * an image, two text views and the vSearch text view. One bindable click listener is shared by the
 * clickable views. The subclass maps the views, passes them to this constructor and implements
 * setOnClickListener.
 */
package com.torsavel.online.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container5;
    @NonNull public final ImageView iv01;
    @NonNull public final RecyclerView recycler01;
    @NonNull public final RecyclerView recycler02;
    @NonNull public final RecyclerView recycler03;
    @NonNull public final RecyclerView recycler04;
    @NonNull public final TextView tv01;
    @NonNull public final TextView tv02;
    /**
     * Although named like a plain view, vSearch is a TextView, and it is one of the views given
     * the shared click listener.
     */
    @NonNull public final TextView vSearch;

    /**
     * Read by the subclass during binding and set through setOnClickListener, which also flags it
     * dirty.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, ImageView iv01, RecyclerView recycler01,
            RecyclerView recycler02, RecyclerView recycler03, RecyclerView recycler04,
            TextView tv01, TextView tv02, TextView vSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.iv01 = iv01;
        this.recycler01 = recycler01;
        this.recycler02 = recycler02;
        this.recycler03 = recycler03;
        this.recycler04 = recycler04;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.vSearch = vSearch;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
