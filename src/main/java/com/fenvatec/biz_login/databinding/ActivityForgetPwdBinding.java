/*
 * Binds the activity_forget_pwd layout: a LinearLayout root and fifteen fields, fourteen child
 * views plus a nested LayoutAppbarBinding for the appbar view. bind finds each child by id in a
 * fixed order. For the appbar it first finds the view and hands it to LayoutAppbarBinding.bind, so
 * the nested binding exists before the remaining lookups run. A missing id ends the search and
 * raises a NullPointerException naming that id. Callers use inflate to build the tree or bind on
 * an existing root; either way all fields are set once.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_login.R;
import com.fenvatec.lib_common.view.ClearEditText;
import com.fenvatec.lib_common.view.CountdownView;
import com.fenvatec.lib_common.view.PasswordEditText;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a View, built by LayoutAppbarBinding.bind from the view found under
   * R.id.appbar.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAuthor;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final PasswordEditText etPwdAgain;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvAgainHint;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView userNotice;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull Button btnReset, @NonNull CheckBox cbAgree,
      @NonNull CountdownView countDown, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etAuthor, @NonNull PasswordEditText etPwd,
      @NonNull PasswordEditText etPwdAgain, @NonNull ImageView ivAccount,
      @NonNull ImageView ivAgain, @NonNull ImageView ivPwd, @NonNull TextView tvAccountHint,
      @NonNull TextView tvAgainHint, @NonNull TextView tvPwdHint, @NonNull TextView userNotice) {
    // Every field, including the nested appbar binding, is assigned once here and never changed.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnReset = btnReset;
    this.cbAgree = cbAgree;
    this.countDown = countDown;
    this.etAccount = etAccount;
    this.etAuthor = etAuthor;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivAccount = ivAccount;
    this.ivAgain = ivAgain;
    this.ivPwd = ivPwd;
    this.tvAccountHint = tvAccountHint;
    this.tvAgainHint = tvAgainHint;
    this.tvPwdHint = tvPwdHint;
    this.userNotice = userNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, so bind sees the
    // LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    // The new root goes straight to bind, so an inflated layout missing a required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appbar;
      // The appbar is looked up as a plain View because its typed fields come from the nested
      // binding.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before btn_reset is looked up, so if the nested binding throws for its own missing
      // view, that error surfaces even when later ids here are also absent.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_author;
      ClearEditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      // etPwd and etPwdAgain share the type PasswordEditText; only the id decides which view lands
      // in which field.
      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      PasswordEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_again;
      ImageView ivAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.tv_account_hint;
      TextView tvAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHint == null) {
        break missingId;
      }

      id = R.id.tv_again_hint;
      TextView tvAgainHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainHint == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint;
      TextView tvPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHint == null) {
        break missingId;
      }

      id = R.id.user_notice;
      TextView userNotice = ViewBindings.findChildViewById(rootView, id);
      if (userNotice == null) {
        break missingId;
      }

      // binding_appbar is stored, not the raw appbar view; the cast requires a LinearLayout root.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, binding_appbar, btnReset,
          cbAgree, countDown, etAccount, etAuthor, etPwd, etPwdAgain, ivAccount, ivAgain, ivPwd,
          tvAccountHint, tvAgainHint, tvPwdHint, userNotice);
    }
    // id holds the last id tried; if appbar and user_notice are both missing, only appbar is
    // reported since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
