/*
 * Holds typed references to the views of the dialog_app_num layout. Either inflate overload builds
 * the view tree and passes it to bind. bind can also be called on a root that was inflated
 * elsewhere. It finds the three child views in a fixed order and fails on the first one it cannot
 * find.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.mylibrary.R;

public final class DialogAppNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogEndBg;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final View viewBgTop;

  private DialogAppNumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogEndBg,
      @NonNull TextView tvAttention, @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.ivDialogEndBg = ivDialogEndBg;
    this.tvAttention = tvAttention;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done by hand
    // below, so root rather than parent reaches bind.
    View root = inflater.inflate(R.layout.dialog_app_num, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppNumBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_dialog_end_bg;
      ImageView ivDialogEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogEndBg == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three children
      // were found.
      return new DialogAppNumBinding((LinearLayout) rootView, ivDialogEndBg, tvAttention,
          viewBgTop);
    }
    // Reached only by a break: if iv_dialog_end_bg exists but tv_attention does not, id holds
    // R.id.tv_attention and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
