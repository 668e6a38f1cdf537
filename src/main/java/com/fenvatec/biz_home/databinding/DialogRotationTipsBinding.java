/*
 * Wraps the dialog_rotation_tips layout, whose only bound view is its FrameLayout root; bind needs
 * no child lookups, so it can fail only on a null or non-FrameLayout root.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_home.R;

public final class DialogRotationTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot, because bind assigns the root view itself to this field.
   */
  @NonNull
  public final FrameLayout rotationTips;

  private DialogRotationTipsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rotationTips) {
    this.rootView = rootView;
    this.rotationTips = rotationTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRotationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRotationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only on request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rotation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRotationTipsBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored silently; instead
    // it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rotationTips = (FrameLayout) rootView;

    return new DialogRotationTipsBinding((FrameLayout) rootView, rotationTips);
  }
}
