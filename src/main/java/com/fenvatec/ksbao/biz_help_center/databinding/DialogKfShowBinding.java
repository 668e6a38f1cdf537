/*
 * Binds the dialog_kf_show layout and exposes an AppCompatImageView, the ivClose ImageView and
 * four TextViews as typed fields. It has no included layouts, so bind only looks up plain views
 * and creates no nested binding. bind checks the six ids in field order and throws a
 * NullPointerException naming the first one that is absent. The inflate overloads inflate the
 * layout and then defer to bind.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_help_center.R;

public final class DialogKfShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatImageView while ivClose is a plain ImageView; each lookup in bind is
   * typed to match its view in the layout.
   */
  @NonNull
  public final AppCompatImageView icUser;

  @NonNull
  public final ImageView ivClose;

  /**
   * tvContent1, tvKfNumber, tvSendNumber and tvUserTitle are all TextView, so only their ids tell
   * them apart.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvKfNumber;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final TextView tvUserTitle;

  private DialogKfShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icUser, @NonNull ImageView ivClose, @NonNull TextView tvContent1,
      @NonNull TextView tvKfNumber, @NonNull TextView tvSendNumber, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.icUser = icUser;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvKfNumber = tvKfNumber;
    this.tvSendNumber = tvSendNumber;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, and a
    // null parent then throws on addView.
    View root = inflater.inflate(R.layout.dialog_kf_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfShowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.ic_user;
      AppCompatImageView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_kf_number;
      TextView tvKfNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKfNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_number;
      TextView tvSendNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The six views are passed in the constructor's parameter order; four of them are TextView,
      // so a misordered call would compile but fill the wrong fields.
      return new DialogKfShowBinding((LinearLayoutCompat) rootView, icUser, ivClose, tvContent1,
          tvKfNumber, tvSendNumber, tvUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
