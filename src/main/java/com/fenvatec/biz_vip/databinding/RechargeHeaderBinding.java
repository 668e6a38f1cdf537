/*
 * Binds the recharge header layout, whose only bound view is its own ConstraintLayout root, so
 * bind does no child lookup and cannot report a missing view.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_vip.R;

public final class RechargeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  private RechargeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by addView only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recharge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeHeaderBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; it throws with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // header and rootView end up as the same object; the cast throws ClassCastException if the
    // view is not a ConstraintLayout.
    ConstraintLayout header = (ConstraintLayout) rootView;

    return new RechargeHeaderBinding((ConstraintLayout) rootView, header);
  }
}
