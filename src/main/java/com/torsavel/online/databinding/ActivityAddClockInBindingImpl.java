/*
 * Binds the layout's views and wires a single click listener to four of them. The view array
 * returned by mapBindings is handed to the parent constructor as typed fields. The tags are then
 * cleared and a first bind is queued. setOnClickListener marks a change, and executeBindings
 * applies the current listener to con02, ivHead, tvBack and tvSave whenever the dirty flags hold
 * bit 0x1 or 0x2.
 */
package com.torsavel.online.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzlhz.ksyd.R;

public class ActivityAddClockInBindingImpl extends ActivityAddClockInBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that the layout refers to only by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView2, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.textView15, 8);
        sViewsWithIds.put(R.id.tv_path, 9);
        sViewsWithIds.put(R.id.et_search, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddClockInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots from the layout, which the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.EditText) bindings[10],
                (android.widget.ImageView) bindings[2],
                (com.brarefen.common.widget.view.StatusBarView) bindings[5],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[4]);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the four click targets stops the layout's binding tags
        // from being read as real view tags.
        mboundView0.setTag(null);
        tvBack.setTag(null);
        ivHead.setTag(null);
        con02.setTag(null);
        tvSave.setTag(null);
        // setRootTag marks the root with this binding, so DataBindingUtil can find it from the
        // view.
        setRootTag(root);
        // Queues the first bind, which applies whatever listener is set at that point, possibly
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones start value, leaving only the first-bind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any set call until executeBindings clears the flags.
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
        // The field is written before the flag is set, so a bind already queued reads the new
        // listener.
        mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 lets observers of this binding learn that onClickListener changed.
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
        // Flags are copied and reset under the lock. A listener set during this bind raises 0x1
        // again and queues another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x1 listener changed, 0x2 first bind
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a set after the first bind leaves flags 0x0 | 0x1 = 0x1, and 0x1 & 0x3
            // is nonzero, so all four views get the listener. A null listener clears their
            // handlers.
            con02.setOnClickListener(onClickListener);
            ivHead.setOnClickListener(onClickListener);
            tvBack.setOnClickListener(onClickListener);
            tvSave.setOnClickListener(onClickListener);
        }
    }

    /**
     * The all-ones start value only lasts until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
