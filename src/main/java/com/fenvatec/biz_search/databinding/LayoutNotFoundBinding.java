/*
 * Wraps the layout_not_found tree, whose root is itself the only bound view, so notFoundTips and
 * getRoot() return the same LinearLayoutCompat. Both inflate overloads end in bind, which only
 * null-checks and casts the root.
 */
package com.fenvatec.biz_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_search.R;

public final class LayoutNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat notFoundTips;

  private LayoutNotFoundBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat notFoundTips) {
    this.rootView = rootView;
    this.notFoundTips = notFoundTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies the root's layout params;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with ClassCastException.
    LinearLayoutCompat notFoundTips = (LinearLayoutCompat) rootView;

    return new LayoutNotFoundBinding((LinearLayoutCompat) rootView, notFoundTips);
  }
}
