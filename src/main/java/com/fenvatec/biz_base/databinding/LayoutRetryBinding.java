/*
 * Wraps the layout_retry layout, whose root is a lone MaterialButton exposed as retry. bind checks
 * the root for null and casts it, while inflate creates the tree, optionally attaches it and
 * delegates to bind.
 */
package com.fenvatec.biz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fenvatec.biz_base.R;

public final class LayoutRetryBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same button as rootView.
   */
  @NonNull
  public final MaterialButton retry;

  private LayoutRetryBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_retry, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the inflated root as
    // the value handed to bind. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton retry = (MaterialButton) rootView;

    return new LayoutRetryBinding((MaterialButton) rootView, retry);
  }
}
