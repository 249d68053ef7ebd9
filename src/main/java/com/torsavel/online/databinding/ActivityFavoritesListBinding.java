/*
 * Holds the views of a favorites list screen: a FrameLayout container, a RecyclerView and two
 * TextViews for a name and a count, all exposed as final fields. A bindable click listener sits
 * beside them. The subclass's setter decides which view receives it.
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

public abstract class ActivityFavoritesListBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvName;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityFavoritesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView recycler, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
