/*
 * Typed holder for the views of layout activity_add_clock_in, with one bindable click listener.
 * Inflate calls without a component pass DataBindingUtil's default component on to overloads that
 * call inflateInternal with this layout id, and bind attaches to an already inflated view. The
 * view fields are assigned once in the constructor. Storing and applying the listener is left to a
 * subclass through the abstract setOnClickListener.
 */
package com.torsavel.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzlhz.ksyd.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityAddClockInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSave;

  /**
   * Shared listener for the clickable views; it stays null until a subclass sets it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored in the field of the same name, after the base class takes the
   * component, the root and the local field count.
   */
  protected ActivityAddClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout con02, EditText etSearch, ImageView ivHead, StatusBarView statusBarView2,
      TextView textView13, TextView textView15, TextView tvBack, TextView tvName, TextView tvPath,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con02 = con02;
    this.etSearch = etSearch;
    this.ivHead = ivHead;
    this.statusBarView2 = statusBarView2;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSave = tvSave;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddClockInBinding>inflateInternal(inflater, R.layout.activity_add_clock_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityAddClockInBinding>inflateInternal(inflater, R.layout.activity_add_clock_in, null, false, component);
  }

  public static ActivityAddClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for view belongs to another type.
    return (ActivityAddClockInBinding)bind(component, view, R.layout.activity_add_clock_in);
  }
}
