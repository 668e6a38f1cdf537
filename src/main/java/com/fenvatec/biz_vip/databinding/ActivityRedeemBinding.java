/*
 * Binds activity_redeem: a LinearLayout with an included app bar, avatar, nickname and VIP date, a
 * redeem code field and a submit button. bind looks each id up below the root in declaration
 * order, stops at the first absent one, and throws a NullPointerException with its resource name.
 * The app bar is an included layout, so it is found as a plain View and handed to
 * LayoutAppbarBinding.bind, which builds the nested binding.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_vip.R;

/**
 * Binding for R.layout.activity_redeem.
 */
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its own fields reach the included app bar's children.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView nickname;

  @NonNull
  public final AppCompatEditText redeemEdit;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView vipDate;

  private ActivityRedeemBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull ShapeableImageView avatar, @NonNull MaterialTextView nickname, @NonNull AppCompatEditText redeemEdit, @NonNull MaterialButton submit, @NonNull MaterialTextView vipDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.nickname = nickname;
    this.redeemEdit = redeemEdit;
    this.submit = submit;
    this.vipDate = vipDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because only its root is needed to bind the included layout.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the included layout surfaces from
      // LayoutAppbarBinding.bind before avatar or later ids are checked.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.redeem_edit;
      AppCompatEditText redeemEdit = ViewBindings.findChildViewById(rootView, id);
      if (redeemEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vip_date;
      MaterialTextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout here.
      return new ActivityRedeemBinding((LinearLayout) rootView, binding_appbar, avatar, nickname, redeemEdit, submit, vipDate);
    }
    // For example, an absent redeem_edit gives a message naming redeem_edit, because appbar,
    // avatar and nickname passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
