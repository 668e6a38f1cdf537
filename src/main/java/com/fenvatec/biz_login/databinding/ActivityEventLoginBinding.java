/*
 * Binds the activity_event_login layout, whose only bound view is its FrameLayout root; no child
 * views are looked up. inflate creates the view tree, and bind wraps the root after a null check
 * and a cast.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_login.R;

public final class ActivityEventLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityEventLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout itself is returned for bind to wrap.
    View root = inflater.inflate(R.layout.activity_event_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ActivityEventLoginBinding((FrameLayout) rootView);
  }
}
