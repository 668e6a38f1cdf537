/*
 * Gives typed access to the views of the fragment_level layout: a ConstraintLayout root with three
 * ImageViews, three RelativeLayouts, the TextViews tvError and tvNoDo, and three plain Views,
 * vLine, vLine1 and vLine2. The inflate methods build the tree and pass it to bind. bind resolves
 * all eleven children by id in a fixed order and throws on the first absent one, so callers can
 * use any field without a null check.
 */
package com.fenvatec.biz_random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_random.R;

public final class FragmentLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelError;

  @NonNull
  public final ImageView ivLevelNoDo;

  @NonNull
  public final ImageView ivLevelRandom;

  @NonNull
  public final RelativeLayout rlLevelError;

  @NonNull
  public final RelativeLayout rlLevelNoDo;

  @NonNull
  public final RelativeLayout rlLevelRandom;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoDo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only stores the references. It is private, so instances come only from bind, which checks
   * every argument first.
   */
  private FragmentLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelError,
      @NonNull ImageView ivLevelNoDo, @NonNull ImageView ivLevelRandom,
      @NonNull RelativeLayout rlLevelError, @NonNull RelativeLayout rlLevelNoDo,
      @NonNull RelativeLayout rlLevelRandom, @NonNull TextView tvError, @NonNull TextView tvNoDo,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivLevelError = ivLevelError;
    this.ivLevelNoDo = ivLevelNoDo;
    this.ivLevelRandom = ivLevelRandom;
    this.rlLevelError = rlLevelError;
    this.rlLevelNoDo = rlLevelNoDo;
    this.rlLevelRandom = rlLevelRandom;
    this.tvError = tvError;
    this.tvNoDo = tvNoDo;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and only then adds the root to the parent if that was requested.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled-block pattern: id is updated before each lookup, so a break carries the id of the
    // first missing view to the error code below the block.
    missingId: {
      // The order runs image views, then relative layouts, then text views, then lines. If several
      // views are missing, only the first one in this order is reported.
      id = R.id.iv_level_error;
      ImageView ivLevelError = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelError == null) {
        break missingId;
      }

      id = R.id.iv_level_no_do;
      ImageView ivLevelNoDo = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelNoDo == null) {
        break missingId;
      }

      id = R.id.iv_level_random;
      ImageView ivLevelRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRandom == null) {
        break missingId;
      }

      id = R.id.rl_level_error;
      RelativeLayout rlLevelError = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelError == null) {
        break missingId;
      }

      id = R.id.rl_level_no_do;
      RelativeLayout rlLevelNoDo = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelNoDo == null) {
        break missingId;
      }

      id = R.id.rl_level_random;
      RelativeLayout rlLevelRandom = ViewBindings.findChildViewById(rootView, id);
      if (rlLevelRandom == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_no_do;
      TextView tvNoDo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDo == null) {
        break missingId;
      }

      // The three line views are looked up as plain View, so any view type with these ids is
      // accepted.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root element has that type; otherwise it
      // throws ClassCastException.
      return new FragmentLevelBinding((ConstraintLayout) rootView, ivLevelError, ivLevelNoDo,
          ivLevelRandom, rlLevelError, rlLevelNoDo, rlLevelRandom, tvError, tvNoDo, vLine, vLine1,
          vLine2);
    }
    // Looks up the resource name for the failing id so that the NullPointerException message names
    // the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
