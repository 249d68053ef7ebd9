/*
 * Inflates or wraps the item_locality_article layout and exposes its six child views as non-null
 * fields alongside the root ConstraintLayout. Both inflate overloads lead to bind. bind looks up
 * every required ID on the given root and throws a NullPointerException naming the first one it
 * cannot find, so an instance exists only when the layout has all six views.
 */
package com.torsavel.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lhzlhz.ksyd.R;

public final class ItemLocalityArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  private ItemLocalityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con01, @NonNull ConstraintLayout con02, @NonNull ImageView iv02,
      @NonNull ImageView ivBg, @NonNull ImageView ivMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.con01 = con01;
    this.con02 = con02;
    this.iv02 = iv02;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while still returning the inflated view
    // itself. With true, the inflater would return the parent, and bind would search the wrong
    // root.
    View root = inflater.inflate(R.layout.item_locality_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalityArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still holds the ID
    // that failed. The views are checked in this fixed order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.con_01;
      ConstraintLayout con01 = rootView.findViewById(id);
      if (con01 == null) {
        break missingId;
      }

      id = R.id.con_02;
      ConstraintLayout con02 = rootView.findViewById(id);
      if (con02 == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Any other root type fails here with
      // a ClassCastException, after every lookup has succeeded.
      return new ItemLocalityArticleBinding((ConstraintLayout) rootView, con01, con02, iv02, ivBg,
          ivMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
