/*
 * Wraps the layout_loading layout, which is a single CircularProgressIndicator serving as both the
 * root and progressBar. Both inflate overloads end in bind, which checks the root for null, casts
 * it and builds the instance. There are no child lookups, so no missing-view error can occur.
 */
package com.fenvatec.biz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenvatec.biz_base.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  /**
   * Refers to the root view itself; bind casts rootView once and passes it for both fields.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  private LayoutLoadingBinding(@NonNull CircularProgressIndicator rootView,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    CircularProgressIndicator progressBar = (CircularProgressIndicator) rootView;

    return new LayoutLoadingBinding((CircularProgressIndicator) rootView, progressBar);
  }
}
