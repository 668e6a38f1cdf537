/*
 * Binds the activity_authentic layout: a ConstraintLayout root and sixteen child views held in
 * public final fields, among them a CountdownView, two ClearEditText fields, three LinearLayout
 * groups and a plain View. inflate always goes through bind. bind resolves the children by id one
 * after another, in alphabetical order of id, and stops at the first absent one. So the exception
 * names only that id, even when several are missing. Every field is set once in the private
 * constructor, and the object holds no other state.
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
import com.fenvatec.lib_common.view.CountdownView;

public final class ActivityAuthenticBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etAuthor;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final LinearLayout llPhoneMain;

  @NonNull
  public final LinearLayout llPhoneSuccess;

  @NonNull
  public final LinearLayout llSkipBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvBindPassword;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberSuccess;

  /**
   * Typed as plain View, so bind accepts any view class under view_top.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private ActivityAuthenticBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countDown, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etAuthor, @NonNull ImageView ivLoginBack,
      @NonNull LinearLayout llPhoneMain, @NonNull LinearLayout llPhoneSuccess,
      @NonNull LinearLayout llSkipBind, @NonNull TextView tvBind, @NonNull TextView tvBindAccount,
      @NonNull TextView tvBindPassword, @NonNull TextView tvHint, @NonNull TextView tvLearn,
      @NonNull TextView tvNotice, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberSuccess, @NonNull View viewTop) {
    // Fields are final and assigned only here, so a binding never points to a different view
    // later.
    this.rootView = rootView;
    this.countDown = countDown;
    this.etAccount = etAccount;
    this.etAuthor = etAuthor;
    this.ivLoginBack = ivLoginBack;
    this.llPhoneMain = llPhoneMain;
    this.llPhoneSuccess = llPhoneSuccess;
    this.llSkipBind = llSkipBind;
    this.tvBind = tvBind;
    this.tvBindAccount = tvBindAccount;
    this.tvBindPassword = tvBindPassword;
    this.tvHint = tvHint;
    this.tvLearn = tvLearn;
    this.tvNotice = tvNotice;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberSuccess = tvPhoneNumberSuccess;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_authentic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The returned binding holds the same root view that was inflated here.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id still holds the one that failed;
      // with count_down present and et_account absent, id ends as R.id.et_account.
      id = R.id.count_down;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.et_account;
      // et_account and et_author are both ClearEditText; the id decides which field gets which
      // view.
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_author;
      ClearEditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.ll_phone_main;
      LinearLayout llPhoneMain = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneMain == null) {
        break missingId;
      }

      id = R.id.ll_phone_success;
      LinearLayout llPhoneSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneSuccess == null) {
        break missingId;
      }

      id = R.id.ll_skip_bind;
      LinearLayout llSkipBind = ViewBindings.findChildViewById(rootView, id);
      if (llSkipBind == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_bind_password;
      TextView tvBindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPassword == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_success;
      TextView tvPhoneNumberSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberSuccess == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAuthenticBinding((ConstraintLayout) rootView, countDown, etAccount,
          etAuthor, ivLoginBack, llPhoneMain, llPhoneSuccess, llSkipBind, tvBind, tvBindAccount,
          tvBindPassword, tvHint, tvLearn, tvNotice, tvPhoneNumber, tvPhoneNumberSuccess, viewTop);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, matching the @NonNull return
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
