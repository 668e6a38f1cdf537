/*
 * Wraps the other_login layout, whose root is a RelativeLayout, and exposes only that root. No
 * child views are looked up, so inflate followed by bind cannot fail on missing IDs.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_login.R;

/**
 * 其他登录方式
 */
public final class OtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OtherLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException whose message is just "rootView". A
    // non-null root that is not a RelativeLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OtherLoginBinding((RelativeLayout) rootView);
  }
}
