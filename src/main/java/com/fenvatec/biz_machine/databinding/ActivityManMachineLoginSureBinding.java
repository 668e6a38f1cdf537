/*
 * Gives typed access to the activity_man_machine_login_sure views. inflate builds the tree from
 * R.layout.activity_man_machine_login_sure and passes its root to bind. bind resolves the included
 * app bar and the log-in-again and confirm text views. Every field is set only after all three
 * lookups succeed, so a returned binding never holds null.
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
 * Holds the activity_man_machine_login_sure layout: the appbar and the buttons to log in again or start.
 */
public final class ActivityManMachineLoginSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextView tvLoginAgain;

  @NonNull
  public final TextView tvOk;

  private ActivityManMachineLoginSureBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar,
      @NonNull TextView tvLoginAgain,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tvLoginAgain = tvLoginAgain;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManMachineLoginSureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManMachineLoginSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_man_machine_login_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManMachineLoginSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's nested binding is built before tv_login_again and tv_ok are searched.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      // The lookup order is appbar, tv_login_again, tv_ok. If tv_login_again is absent, id already
      // holds R.id.tv_login_again when the break runs, and tv_ok is skipped.
      id = R.id.tv_login_again;
      TextView tvLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityManMachineLoginSureBinding((LinearLayout) rootView, binding_appbar, tvLoginAgain, tvOk);
    }
    // getResourceName turns the id kept by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
