/*
 * Wraps the include_month_exam layout with typed view references. The inflate overloads build the
 * tree and hand it to bind, which looks for two text views and stops at the first one it cannot
 * find. Unlike the other fields, cLayoutMonth is not looked up: it is the root itself.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.mylibrary.R;

public final class IncludeMonthExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutMonth;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMonthName;

  private IncludeMonthExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutMonth, @NonNull TextView tvBottom,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.cLayoutMonth = cLayoutMonth;
    this.tvBottom = tvBottom;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMonthExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMonthExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params but keeps
    // root as the returned view; attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_month_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMonthExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as cLayoutMonth, so this cast throws ClassCastException for a root that
      // is not a ConstraintLayout; id is not yet set, and no lookup can fail here.
      ConstraintLayout cLayoutMonth = (ConstraintLayout) rootView;

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      // rootView and cLayoutMonth are the same object here, so getRoot() and cLayoutMonth refer to
      // one view.
      return new IncludeMonthExamBinding((ConstraintLayout) rootView, cLayoutMonth, tvBottom,
          tvMonthName);
    }
    // tv_bottom is checked before tv_month_name, so if both are absent the message names
    // tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
