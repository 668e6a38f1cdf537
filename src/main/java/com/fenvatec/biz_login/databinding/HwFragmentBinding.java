/*
 * Binds the hw_fragment layout, whose root is a LinearLayout holding a checkbox, a
 * HuaweiIdAuthButton and a notice TextView. inflate creates the tree, and bind resolves the three
 * children in order before it builds the holder. A missing child stops binding with a
 * NullPointerException that names it. This keeps the three public fields non-null.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.fenvatec.biz_login.R;

public final class HwFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final HuaweiIdAuthButton hiBtnLogin;

  @NonNull
  public final TextView userNotice;

  private HwFragmentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull HuaweiIdAuthButton hiBtnLogin, @NonNull TextView userNotice) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.hiBtnLogin = hiBtnLogin;
    this.userNotice = userNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, and the parent only contributes layout parameters.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.hw_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single labeled block gives the three lookups one shared error path, using whatever ID
    // was stored last.
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.hi_btn_login;
      // The lookup result is assigned straight to HuaweiIdAuthButton, so the layout must declare
      // that type under hi_btn_login. Otherwise the assignment fails with a ClassCastException.
      HuaweiIdAuthButton hiBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (hiBtnLogin == null) {
        break missingId;
      }

      id = R.id.user_notice;
      TextView userNotice = ViewBindings.findChildViewById(rootView, id);
      if (userNotice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even when all three children
      // exist.
      return new HwFragmentBinding((LinearLayout) rootView, cbAgree, hiBtnLogin, userNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
