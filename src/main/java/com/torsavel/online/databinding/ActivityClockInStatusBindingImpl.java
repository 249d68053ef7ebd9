/*
 * Wires one click listener to seventeen views of a status screen. With no id map, mapBindings
 * fills all 18 slots from binding tags: the root LinearLayout at 0 and the click targets at 1 to
 * 17, which are copied into mClickViews in order. setOnClickListener marks flag 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when 0x1 or 0x2 is set,
 * gives the same listener to every view in the array.
 */
package com.torsavel.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityClockInStatusBindingImpl extends ActivityClockInStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // tv_back and the status labels, bindings 1..17
    @NonNull
    private final View[] mClickViews = new View[17];

    public ActivityClockInStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityClockInStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot i+1 goes to mClickViews[i]. Each slot must hold a view, or setTag throws a
        // NullPointerException.
        for (int i = 0; i < mClickViews.length; i++) {
            mClickViews[i] = (View) bindings[i + 1];
            mClickViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the first pass to set the listener on all 17 views, even before
            // setOnClickListener is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the variable id of onClickListener
        if (1 == variableId) {
            // A value of another type throws ClassCastException here.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x1 listener changed, 0x2 first bind
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                // A null listener is passed on unchanged, so every view receives null as well.
                v.setOnClickListener(onClickListener);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
