/*
 * Binds the item_asl_comment_detail2 layout to ten typed children under its ConstraintLayout root:
 * a nested ConstraintLayout, a NiceImageView, two ImageViews, five TextViews and a plain View.
 * Instances come from inflate, which inflates the layout and hands its root to bind, or from bind
 * called on a view inflated elsewhere. bind checks children one at a time and returns only when
 * all are found, so no field of an instance is null. A missing child ends in a
 * NullPointerException that names it.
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

public final class ItemAslCommentDetail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from rootView, found by id c_layout_content somewhere below
   * the root.
   */
  @NonNull
  public final ConstraintLayout cLayoutContent;

  /**
   * bind requires the view under iv_niceImage to be a NiceImageView or a subclass; a plain
   * ImageView there fails the cast on assignment.
   */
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
  public final TextView tvReCommentNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under view_split satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View viewSplit;

  /**
   * The constructor is private, so instances exist only after bind has found all ten children.
   */
  private ItemAslCommentDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutContent, @NonNull NiceImageView ivNiceImage,
      @NonNull ImageView ivReport, @NonNull ImageView ivVip, @NonNull TextView tvCommentContent,
      @NonNull TextView tvMe, @NonNull TextView tvReCommentNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayoutContent = cLayoutContent;
    this.ivNiceImage = ivNiceImage;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.tvCommentContent = tvCommentContent;
    this.tvMe = tvMe;
    this.tvReCommentNum = tvReCommentNum;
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
  public static ItemAslCommentDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root's XML layout params are ignored and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAslCommentDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It is honoured by the addView below,
    // which throws NullPointerException if it is true and parent is null.
    View root = inflater.inflate(R.layout.item_asl_comment_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAslCommentDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order below and stop at the first null. id is set before each search, so
    // a break leaves it holding the view that was not found.
    missingId: {
      id = R.id.c_layout_content;
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_niceImage;
      // The generic result is cast to the variable's type when assigned, so a wrong view class
      // throws ClassCastException rather than breaking out as missing.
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

      id = R.id.tv_re_comment_num;
      TextView tvReCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReCommentNum == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all ten children were found.
      return new ItemAslCommentDetail2Binding((ConstraintLayout) rootView, cLayoutContent,
          ivNiceImage, ivReport, ivVip, tvCommentContent, tvMe, tvReCommentNum, tvTime, tvTitle,
          viewSplit);
    }
    // Example: with c_layout_content through tv_me found but tv_re_comment_num absent, six lookups
    // succeed and the message ends with the full resource name of tv_re_comment_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
