/*
 * Resolves the activity_onekey_forget layout into twenty-two typed public fields over a
 * ConstraintLayout root, following the same inflate-then-bind path as the two other bindings in
 * this package. The layout holds three LinearLayout groups, six single EditText code fields, two
 * PasswordEditText fields and a CountdownView. The binding only exposes these views; it sets no
 * listeners or visibility. bind fails fast on the first missing id, so a layout edit that removes
 * or renames any of these views breaks construction at runtime.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.fenvatec.lib_common.view.CountdownView;
import com.fenvatec.lib_common.view.PasswordEditText;

public final class ActivityOnekeyForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same CountdownView type and count_down id name as in the phone-number binding.
   */
  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ClearEditText etAccount;

  /**
   * etCode1 to etCode6 are six separate EditText fields, each bound to its own id, et_code1 to
   * et_code6. The binding holds no array or combined value, so joining their text has to happen
   * outside this class.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  /**
   * etPwdNew and etPwdNewRe share the PasswordEditText type and are independent fields; nothing
   * here compares their contents.
   */
  @NonNull
  public final PasswordEditText etPwdNew;

  @NonNull
  public final PasswordEditText etPwdNewRe;

  @NonNull
  public final ImageView ivLoginBack;

  /**
   * Three LinearLayout groups numbered 1 to 3; the binding sets no visibility on them, so which
   * one is shown depends on code holding this binding.
   */
  @NonNull
  public final LinearLayout llPhoneMain1;

  @NonNull
  public final LinearLayout llPhoneMain2;

  @NonNull
  public final LinearLayout llPhoneMain3;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewPwdOk;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber3;

  @NonNull
  public final TextView tvPhoneNumberCode;

  @NonNull
  public final TextView tvPwdHint3;

  @NonNull
  public final View viewTop;

  /**
   * Twenty-three parameters, root first and the children in field order; only bind calls it.
   */
  private ActivityOnekeyForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countDown, @NonNull ClearEditText etAccount, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull EditText etCode5, @NonNull EditText etCode6, @NonNull PasswordEditText etPwdNew,
      @NonNull PasswordEditText etPwdNewRe, @NonNull ImageView ivLoginBack,
      @NonNull LinearLayout llPhoneMain1, @NonNull LinearLayout llPhoneMain2,
      @NonNull LinearLayout llPhoneMain3, @NonNull TextView tvCodeHint, @NonNull TextView tvGetCode,
      @NonNull TextView tvNewPwdOk, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumber3, @NonNull TextView tvPhoneNumberCode,
      @NonNull TextView tvPwdHint3, @NonNull View viewTop) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.etAccount = etAccount;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.etPwdNew = etPwdNew;
    this.etPwdNewRe = etPwdNewRe;
    this.ivLoginBack = ivLoginBack;
    this.llPhoneMain1 = llPhoneMain1;
    this.llPhoneMain2 = llPhoneMain2;
    this.llPhoneMain3 = llPhoneMain3;
    this.tvCodeHint = tvCodeHint;
    this.tvGetCode = tvGetCode;
    this.tvNewPwdOk = tvNewPwdOk;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumber3 = tvPhoneNumber3;
    this.tvPhoneNumberCode = tvPhoneNumberCode;
    this.tvPwdHint3 = tvPwdHint3;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityOnekeyForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach to addView means the returned root is this layout's ConstraintLayout
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_onekey_forget, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Requires all twenty-two ids below rootView and rootView itself to be a ConstraintLayout; there
   * is no partial binding.
   */
  @NonNull
  public static ActivityOnekeyForgetBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    // The search order follows the fields, so a missing et_code3 is reported even if et_code4 to
    // et_code6 are missing too.
    missingId: {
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

      id = R.id.et_code1;
      // Typed as plain EditText, so a view of any EditText subclass with this id also satisfies
      // the cast.
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code5;
      EditText etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code6;
      EditText etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.et_pwd_new;
      // Both new-password fields must be PasswordEditText; a plain EditText here would fail the
      // implied cast.
      PasswordEditText etPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new_re;
      PasswordEditText etPwdNewRe = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNewRe == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.ll_phone_main1;
      LinearLayout llPhoneMain1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneMain1 == null) {
        break missingId;
      }

      id = R.id.ll_phone_main2;
      LinearLayout llPhoneMain2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneMain2 == null) {
        break missingId;
      }

      id = R.id.ll_phone_main3;
      LinearLayout llPhoneMain3 = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneMain3 == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_ok;
      TextView tvNewPwdOk = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdOk == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number3;
      TextView tvPhoneNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_code;
      TextView tvPhoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint3;
      TextView tvPwdHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHint3 == null) {
        break missingId;
      }

      // view_top is the last lookup, so its absence is reported only when all twenty-one earlier
      // ids were found.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a wrong root type
      // fails late with ClassCastException rather than with the missing-view message.
      return new ActivityOnekeyForgetBinding((ConstraintLayout) rootView, countDown, etAccount,
          etCode1, etCode2, etCode3, etCode4, etCode5, etCode6, etPwdNew, etPwdNewRe, ivLoginBack,
          llPhoneMain1, llPhoneMain2, llPhoneMain3, tvCodeHint, tvGetCode, tvNewPwdOk, tvPhoneNumber,
          tvPhoneNumber3, tvPhoneNumberCode, tvPwdHint3, viewTop);
    }
    // id still holds the last value written, which is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message is the fixed prefix plus a full resource name ending in an entry such
    // as id/et_code3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
