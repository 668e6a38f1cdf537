/*
 * Binds the item_msg_title_top layout, whose ConstraintLayout root is exposed both as rootView and
 * as the public cLayout field. bind does not search for cLayout; it casts the root directly. It
 * then finds the image and three TextViews by id and throws a NullPointerException naming the
 * first missing one.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemMsgTitleTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvNum;

  private ItemMsgTitleTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout, @NonNull ImageView ivMsg,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.ivMsg = ivMsg;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns this root. attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_msg_title_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTitleTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cLayout is taken from the root itself rather than searched for among the children, so it
      // can never be the missing id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout cLayout = (ConstraintLayout) rootView;

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView and cLayout receive the same object, so changes made through either field affect
      // one view.
      return new ItemMsgTitleTopBinding((ConstraintLayout) rootView, cLayout, ivMsg, tvItemContent,
          tvItemTitle, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
