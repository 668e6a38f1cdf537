/*
 * Binds the views of the activity_real_auth_msg layout to typed final fields. The two inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then
 * delegate to bind. bind resolves sixteen required ids in a fixed order under the given root and
 * converts the appbar view into a LayoutAppbarBinding. It constructs the binding only if none is
 * missing; otherwise it throws a NullPointerException that carries the missing id's resource name.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityRealAuthMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's root element must be a
   * LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Built by handing the view found under R.id.appbar to LayoutAppbarBinding.bind; the field keeps
   * that binding, not the view.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Each typed field fixes the class the layout must use for its id: the view under
   * c_layout_address must be a ConstraintLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cLayoutAddress;

  @NonNull
  public final ConstraintLayout cLayoutPro;

  @NonNull
  public final ConstraintLayout cLayoutType;

  /**
   * Found under iv_msg_bh, which must resolve to an ImageView for the same reason.
   */
  @NonNull
  public final ImageView ivMsgBh;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressNext;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvChangeRealMsg;

  @NonNull
  public final TextView tvMsgBh;

  @NonNull
  public final TextView tvReadCard;

  @NonNull
  public final TextView tvReadCountry;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeNext;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only once all
   * seventeen arguments are non-null; the argument order must match the call in bind exactly,
   * since most parameters share the TextView type and a swap would still compile.
   */
  private ActivityRealAuthMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ConstraintLayout cLayoutAddress,
      @NonNull ConstraintLayout cLayoutPro, @NonNull ConstraintLayout cLayoutType,
      @NonNull ImageView ivMsgBh, @NonNull ImageView ivNext, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressNext, @NonNull TextView tvCardId,
      @NonNull TextView tvChangeRealMsg, @NonNull TextView tvMsgBh, @NonNull TextView tvReadCard,
      @NonNull TextView tvReadCountry, @NonNull TextView tvRealName, @NonNull TextView tvType,
      @NonNull TextView tvTypeNext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutAddress = cLayoutAddress;
    this.cLayoutPro = cLayoutPro;
    this.cLayoutType = cLayoutType;
    this.ivMsgBh = ivMsgBh;
    this.ivNext = ivNext;
    this.tvAddress = tvAddress;
    this.tvAddressNext = tvAddressNext;
    this.tvCardId = tvCardId;
    this.tvChangeRealMsg = tvChangeRealMsg;
    this.tvMsgBh = tvMsgBh;
    this.tvReadCard = tvReadCard;
    this.tvReadCountry = tvReadCountry;
    this.tvRealName = tvRealName;
    this.tvType = tvType;
    this.tvTypeNext = tvTypeNext;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout parameters and is not attached; the
   * caller adds getRoot() where it is needed.
   */
  @NonNull
  public static ActivityRealAuthMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root itself; when
    // attachToParent is set, the root is attached on the next lines.
    View root = inflater.inflate(R.layout.activity_real_auth_msg, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree that has already been inflated elsewhere; each lookup searches rootView's
   * descendants for the id and casts the match to the local variable's type.
   */
  @NonNull
  public static ActivityRealAuthMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // The sixteen lookups run in field-name order and stop at the first failure: with both
    // c_layout_pro and tv_type absent, only c_layout_pro is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar view is converted to its binding before the other lookups; a later missing view
      // still aborts the whole bind and discards it.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.c_layout_address;
      ConstraintLayout cLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutAddress == null) {
        break missingId;
      }

      id = R.id.c_layout_pro;
      ConstraintLayout cLayoutPro = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutPro == null) {
        break missingId;
      }

      id = R.id.c_layout_type;
      ConstraintLayout cLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutType == null) {
        break missingId;
      }

      id = R.id.iv_msg_bh;
      ImageView ivMsgBh = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgBh == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_next;
      TextView tvAddressNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNext == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_change_real_msg;
      TextView tvChangeRealMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRealMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_bh;
      TextView tvMsgBh = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBh == null) {
        break missingId;
      }

      id = R.id.tv_read_card;
      TextView tvReadCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCard == null) {
        break missingId;
      }

      id = R.id.tv_read_country;
      TextView tvReadCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCountry == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_next;
      TextView tvTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNext == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast needs rootView to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityRealAuthMsgBinding((LinearLayoutCompat) rootView, binding_appbar,
          cLayoutAddress, cLayoutPro, cLayoutType, ivMsgBh, ivNext, tvAddress, tvAddressNext,
          tvCardId, tvChangeRealMsg, tvMsgBh, tvReadCard, tvReadCountry, tvRealName, tvType,
          tvTypeNext);
    }
    // Resolves the failing id to its package:type/entry resource name for the message; an id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
