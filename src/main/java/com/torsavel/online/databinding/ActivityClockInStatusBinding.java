/*
 * Base for a status screen's binding that has no view fields, only a bindable click listener.
 * Subclasses spread its value to the layout's views through the abstract setter.
 */
package com.torsavel.online.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockInStatusBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected ActivityClockInStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
