/*
 * Binds the mode-selection popup layout: two TextViews, tv_practice and tv_recite, under a
 * ConstraintLayout root. Both inflate paths end in bind, which checks the two ids in order and
 * throws a NullPointerException naming the first one absent. A returned binding has both views
 * set.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class PopupModelSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvRecite;

  /**
   * The constructor only stores references. bind has checked both text views for null before
   * calling it.
   */
  private PopupModelSelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPractice,
      @NonNull TextView tvRecite) {
    this.rootView = rootView;
    this.tvPractice = tvPractice;
    this.tvRecite = tvRecite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModelSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModelSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when parent is given, so parent only supplies layout params for the
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_model_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModelSelBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // tv_practice is checked first, so when both views are missing the error names only it.
    missingId: {
      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_recite;
      TextView tvRecite = ViewBindings.findChildViewById(rootView, id);
      if (tvRecite == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the popup layout's top element is not a
      // ConstraintLayout.
      return new PopupModelSelBinding((ConstraintLayout) rootView, tvPractice, tvRecite);
    }
    // getResourceName converts the failing id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
