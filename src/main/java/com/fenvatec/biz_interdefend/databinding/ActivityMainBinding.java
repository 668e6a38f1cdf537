/*
 * Binds the activity_main layout, which has no child views with IDs, so the binding exposes only
 * its ConstraintLayout root. inflate builds the tree and passes it to bind. bind does no lookups
 * and only checks that the root is present and of the right type.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_interdefend.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups, so any ConstraintLayout is accepted, whatever its contents.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView when called with null, instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails here with ClassCastException.
    return new ActivityMainBinding((ConstraintLayout) rootView);
  }
}
