/*
 * Holds typed references to nine views of the article-reading layout, together with the bindable
 * onClickListener variable. The constructor takes the views in a fixed order and stores each in a
 * final field. The setter for the listener is left to the subclass, which decides which views
 * receive it.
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

public abstract class ActivityArticleReadingBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView ivCollect;
    @NonNull public final ImageView ivP;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView tv01;
    @NonNull public final TextView tv02;
    @NonNull public final TextView tvBack;
    @NonNull public final TextView tvCon;
    @NonNull public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The argument order has to match the order in which the subclass passes its looked-up views,
     * or fields get the wrong views. _localFieldCount sets how many observable fields the base
     * class tracks.
     */
    protected ActivityArticleReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView ivCollect, ImageView ivP, RecyclerView recycler, TextView tv01, TextView tv02, TextView tvBack, TextView tvCon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCollect = ivCollect;
        this.ivP = ivP;
        this.recycler = recycler;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvBack = tvBack;
        this.tvCon = tvCon;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it to the click views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
