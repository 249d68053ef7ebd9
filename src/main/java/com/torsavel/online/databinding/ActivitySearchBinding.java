/*
 * Holds the views of a search screen: the query EditText, a result list, a history list, a back
 * text, a search text and a warning text, all exposed as final fields. The bindable click listener
 * reaches views only through the subclass's setOnClickListener, which stores it and schedules a
 * rebind.
 */
package com.torsavel.online.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWarn;

  // Sets the clicks of tvBack and tvSearch
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are stored as given. The subclass passes them from its bindings array in this
   * parameter order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recycler, RecyclerView recyclerHistory, TextView tvBack,
      TextView tvSearch, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
    this.tvWarn = tvWarn;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
