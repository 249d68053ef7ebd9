/*
 * Holds the views of a details screen with tabs: a TabLayout, a back TextView and a ViewPager2,
 * exposed as final fields. A bindable click listener sits beside them. It reaches the views only
 * through the subclass's setOnClickListener, which stores it and schedules a rebind.
 */
package com.torsavel.online.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityClassDetailsBinding extends ViewDataBinding {
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvBack;
    @NonNull public final ViewPager2 viewpager;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, TextView tvBack, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvBack = tvBack;
        this.viewpager = viewpager;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
