/*
 * Binds the version_update_dialog layout, a ConstraintLayout root with an ImageView, a
 * LinearLayoutCompat and five TextViews, to one object with a typed field per view. inflate
 * creates the tree from the layout resource and calls bind. bind resolves the seven children in
 * declaration order and returns only when all are found; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.fenvatec.biz_base.databinding;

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

import com.fenvatec.biz_base.R;

public final class VersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llNor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersonName;

  private VersionUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayoutCompat llNor, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvUpdate, @NonNull TextView tvVersonName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llNor = llNor;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvUpdate = tvUpdate;
    this.tvVersonName = tvVersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, so the view returned is
    // the root itself and not the parent.
    View root = inflater.inflate(R.layout.version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order listed, each overwriting id before it runs. Adding a view
   * to the layout means adding a lookup here and a matching argument to the constructor.
   */
  @NonNull
  public static VersionUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_nor;
      LinearLayoutCompat llNor = ViewBindings.findChildViewById(rootView, id);
      if (llNor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // If only tv_verson_name is absent, the six earlier views are found and discarded, id is
      // R.id.tv_verson_name at the break, and the error names that view.
      id = R.id.tv_verson_name;
      TextView tvVersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersonName == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each one was checked before this return is
      // reached.
      return new VersionUpdateDialogBinding((ConstraintLayout) rootView, ivBg, llNor, tvCancel,
          tvContent, tvOk, tvUpdate, tvVersonName);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
