/*
 * Gives typed access to the activity_man_machine_login views. inflate builds the tree from
 * R.layout.activity_man_machine_login and passes its root to bind. bind looks up the included app
 * bar, the login button and the name text by id. A complete binding comes back only when all three
 * are present, and otherwise the first missing id is reported in a NullPointerException.
 */
package com.fenvatec.biz_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_machine.R;

/**
 * Holds the activity_man_machine_login layout: the appbar, the subject name and the login button.
 */
public final class ActivityManMachineLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  private ActivityManMachineLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar,
      @NonNull TextView tvLogin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManMachineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped because there is no container
    // to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManMachineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_man_machine_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManMachineLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested app bar binding is made before the two text views are looked up.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      // For example, if tv_login is absent, the app bar is already bound, id holds R.id.tv_login,
      // and the exception names that id; tv_name is then never searched.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityManMachineLoginBinding((LinearLayout) rootView, binding_appbar, tvLogin, tvName);
    }
    // The id left by the break is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
