/*
 * Binds activity_vip_home, which consists only of two included layouts: the shared app bar and the
 * VIP content. bind finds each include by id as a plain View, wraps it in its own binding class
 * and keeps the two nested bindings. A missing include id produces a NullPointerException naming
 * it.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_vip.R;

/**
 * Binding for R.layout.activity_vip_home.
 */
public final class ActivityVipHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Nested binding of the included content layout; its views are reached through this field's
   * members.
   */
  @NonNull
  public final LayoutVipContentBinding content;

  private ActivityVipHomeBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull LayoutVipContentBinding content) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.content;
      // Checked after appbar, so when both includes are absent the error names appbar.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Errors from LayoutVipContentBinding.bind are not caught here, so they reach the caller
      // directly.
      LayoutVipContentBinding binding_content = LayoutVipContentBinding.bind(content);

      return new ActivityVipHomeBinding((LinearLayout) rootView, binding_appbar, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
