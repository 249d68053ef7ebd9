/*
 * Binds the item_reading_clock_in layout, exposing two CicleView children, two inner
 * ConstraintLayouts, an ImageView and four TextViews alongside the root. Callers either inflate a
 * fresh view through inflate or pass an existing root to bind. Both routes check all nine IDs in
 * declaration order, then either return a fully populated instance or throw. Fields are final and
 * set once in the private constructor, so an instance never holds an unresolved view.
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
import com.torsavel.online.widget.view.CicleView;

public final class ItemReadingClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CicleView cicleView;

  @NonNull
  public final CicleView cicleView02;

  @NonNull
  public final ConstraintLayout con01;

  @NonNull
  public final ConstraintLayout con02;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, after every argument has been checked against null.
   */
  private ItemReadingClockInBinding(@NonNull ConstraintLayout rootView,
      @NonNull CicleView cicleView, @NonNull CicleView cicleView02,
      @NonNull ConstraintLayout con01, @NonNull ConstraintLayout con02, @NonNull ImageView ivBg,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cicleView = cicleView;
    this.cicleView02 = cicleView02;
    this.con01 = con01;
    this.con02 = con02;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the item's own top view rather than
    // the parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.item_reading_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingClockInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, a layout missing both
    // tv_date and tv_type reports only tv_date, because id was last set to R.id.tv_date before the
    // break.
    missingId: {
      id = R.id.cicleView;
      CicleView cicleView = rootView.findViewById(id);
      if (cicleView == null) {
        break missingId;
      }

      id = R.id.cicleView_02;
      CicleView cicleView02 = rootView.findViewById(id);
      if (cicleView02 == null) {
        break missingId;
      }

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

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null. The root is cast to
      // ConstraintLayout to match the field type.
      return new ItemReadingClockInBinding((ConstraintLayout) rootView, cicleView, cicleView02,
          con01, con02, ivBg, tvContent, tvDate, tvTime, tvType);
    }
    // This line is reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
