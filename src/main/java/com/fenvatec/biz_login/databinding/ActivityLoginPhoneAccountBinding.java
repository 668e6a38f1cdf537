/*
 * Inflates the activity_login_phone_account layout and exposes its seventeen child views as public
 * final fields, with the ConstraintLayout root reached through getRoot. Both inflate overloads
 * pass the inflated root to bind, and bind can also be called on a view that is already inflated.
 * bind looks up each id in a fixed order and builds the object only when every one is found, so a
 * returned binding never holds a null view.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_login.R;
import com.fenvatec.lib_common.view.ClearEditText;
import com.fenvatec.lib_common.view.PasswordEditText;

public final class ActivityLoginPhoneAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field's declared class must match the class used in the layout, because bind
   * assigns the lookup result to that type and the implied cast throws ClassCastException on a
   * mismatch.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHms;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llBottomOther;

  @NonNull
  public final LinearLayout llPhoneMain;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvWxHint;

  @NonNull
  public final TextView userNotice;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter in field order.
   */
  private ActivityLoginPhoneAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAccount, @NonNull PasswordEditText etPwd, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHms, @NonNull ImageView ivLoginBack, @NonNull ImageView ivWx,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llBottomOther,
      @NonNull LinearLayout llPhoneMain, @NonNull LinearLayout llVisitor,
      @NonNull TextView tvForgetPass, @NonNull TextView tvLogin, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvWxHint, @NonNull TextView userNotice,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivCheck = ivCheck;
    this.ivHms = ivHms;
    this.ivLoginBack = ivLoginBack;
    this.ivWx = ivWx;
    this.llBottom = llBottom;
    this.llBottomOther = llBottomOther;
    this.llPhoneMain = llPhoneMain;
    this.llVisitor = llVisitor;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWxHint = tvWxHint;
    this.userNotice = userNotice;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are dropped; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static ActivityLoginPhoneAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate LayoutParams for the root. Attaching is left to
    // addView below, so the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_phone_account, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout; a root that is not a ConstraintLayout passes the
   * lookups and fails only at the final cast.
   */
  @NonNull
  public static ActivityLoginPhoneAccountBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    // Each lookup writes its id before searching, so after a break id holds the one that failed.
    // Because checks run in this fixed order, if both et_pwd and tv_login are absent the message
    // names et_pwd.
    missingId: {
      id = R.id.et_account;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id, which the check right after relies on.
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_hms;
      ImageView ivHms = ViewBindings.findChildViewById(rootView, id);
      if (ivHms == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_other;
      LinearLayout llBottomOther = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOther == null) {
        break missingId;
      }

      id = R.id.ll_phone_main;
      LinearLayout llPhoneMain = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneMain == null) {
        break missingId;
      }

      id = R.id.ll_visitor;
      LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_wx_hint;
      TextView tvWxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWxHint == null) {
        break missingId;
      }

      id = R.id.user_notice;
      TextView userNotice = ViewBindings.findChildViewById(rootView, id);
      if (userNotice == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityLoginPhoneAccountBinding((ConstraintLayout) rootView, etAccount, etPwd,
          ivCheck, ivHms, ivLoginBack, ivWx, llBottom, llBottomOther, llPhoneMain, llVisitor,
          tvForgetPass, tvLogin, tvPhoneLogin, tvPhoneNumber, tvWxHint, userNotice, viewTop);
    }
    // getResourceName turns the int id into the full package:type/entry name, so the message ends
    // in something like id/et_pwd rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
