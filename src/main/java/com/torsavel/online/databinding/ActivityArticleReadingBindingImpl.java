/*
 * Binds the article-reading layout and sends one click listener to ivCollect and tvBack. The views
 * that mapBindings finds are passed to the parent by slot. The tags on the root and on the two
 * click views are cleared, and a first bind is queued. Each setOnClickListener call raises dirty
 * bit 0x1, and executeBindings reapplies the listener to both views when bit 0x1 or 0x2 is set.
 */
package com.torsavel.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzlhz.ksyd.R;

public class ActivityArticleReadingBindingImpl extends ActivityArticleReadingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views that the layout refers to only by id; the two click views and the root take
     * the remaining slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_01, 4);
        sViewsWithIds.put(R.id.tv_02, 5);
        sViewsWithIds.put(R.id.iv_p, 6);
        sViewsWithIds.put(R.id.tv_con, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityArticleReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, read by index in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityArticleReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so onFieldChange below never triggers a rebind.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[9],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[3]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both click views lose their binding tags so that the tags do not leak into
        // app code.
        mboundView0.setTag(null);
        tvBack.setTag(null);
        ivCollect.setTag(null);
        // Links the root view to this binding for later lookup through DataBindingUtil.
        setRootTag(root);
        // Schedules the first bind, so the views get the listener that is current at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value, leaving only the first-bind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit, either the first-bind bit or a listener change, counts as pending until
        // executeBindings resets the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is the variable id of onClickListener
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Written before the flag, so a pass already scheduled picks up this listener.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property observers that variable 1 changed, then asks for a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a listener set mid-bind raises the
        // flag again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x1 listener changed, 0x2 first bind
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so
            // both views are updated. Passing null removes both handlers.
            ivCollect.setOnClickListener(onClickListener);
            tvBack.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts at all ones, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
