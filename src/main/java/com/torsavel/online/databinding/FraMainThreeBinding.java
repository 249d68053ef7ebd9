/*
 * Abstract binding for a fragment layout with an add image, a list, a text view named textView17,
 * a warning text and a container. The subclass attaches the bindable click listener only to ivAdd;
 * the other views are exposed for code that holds the binding.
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

public abstract class FraMainThreeBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView ivAdd;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView textView17;
    @NonNull public final TextView tvWarn;

    /**
     * Stored for the subclass's binding pass and changed through setOnClickListener, so a rebind
     * is flagged whenever it changes.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView ivAdd, RecyclerView recycler,
            TextView textView17, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAdd = ivAdd;
        this.recycler = recycler;
        this.textView17 = textView17;
        this.tvWarn = tvWarn;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
