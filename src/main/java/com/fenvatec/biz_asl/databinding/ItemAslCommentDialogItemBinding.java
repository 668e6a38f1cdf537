/*
 * Inflates or wraps the item_asl_comment_dialog_item layout and holds typed references to its root
 * ConstraintLayout and nine child views, so callers read views through fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves every child by id in a fixed order,
 * then either builds the object through the private constructor or throws an exception naming the
 * first id it could not find. All fields are final and set once, so a binding stays tied to the
 * views it was built from.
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

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemAslCommentDialogItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. bind casts the passed view into it, so the layout's
   * top element must be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutContent;

  @NonNull
  public final NiceImageView ivNiceImage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  private ItemAslCommentDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutContent, @NonNull NiceImageView ivNiceImage,
      @NonNull ImageView ivReport, @NonNull ImageView ivVip, @NonNull TextView tvCommentContent,
      @NonNull TextView tvMe, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayoutContent = cLayoutContent;
    this.ivNiceImage = ivNiceImage;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.tvCommentContent = tvCommentContent;
    this.tvMe = tvMe;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAslCommentDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAslCommentDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not the parent, is returned, and the parent, when
    // given, only supplies layout params. Attaching is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_asl_comment_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. Lookups search the views under rootView in field
   * order, so if both tv_me and tv_time are missing the message names tv_me.
   */
  @NonNull
  public static ItemAslCommentDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.c_layout_content;
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_niceImage;
      NiceImageView ivNiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceImage == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new ItemAslCommentDialogItemBinding((ConstraintLayout) rootView, cLayoutContent,
          ivNiceImage, ivReport, ivVip, tvCommentContent, tvMe, tvTime, tvTitle, viewSplit);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // its package-qualified name, for example one ending in id/iv_report, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
