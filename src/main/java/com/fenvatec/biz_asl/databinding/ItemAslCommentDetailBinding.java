/*
 * Binds the item_asl_comment_detail layout to nineteen typed children of its ConstraintLayout
 * root: a nested ConstraintLayout, a NiceImageView, five ImageViews, three LinearLayouts, a
 * RecyclerView, seven TextViews and a plain View. Both inflate overloads end in bind. bind looks
 * children up one at a time and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. Ids such as c_layout_content, iv_vip, tv_time
 * and view_split are the same R.id constants ItemAslCommentDetail2Binding reads, since resource
 * ids are shared by name, but each binding searches only the tree it was given.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemAslCommentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind, and holds all nineteen children below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout, separate from rootView; findChildViewById never returns the root, so
   * this must be a descendant.
   */
  @NonNull
  public final ConstraintLayout cLayoutContent;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivDz;

  @NonNull
  public final ImageView ivHf;

  /**
   * Must be a NiceImageView or a subclass under iv_niceImage, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NiceImageView ivNiceImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llDz;

  @NonNull
  public final LinearLayout llHf;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Held only as a view. The binding sets no adapter or layout manager, so callers must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view class under view_split passes bind.
   */
  @NonNull
  public final View viewSplit;

  /**
   * The constructor is private, so bind is the only way to make an instance, and all nineteen
   * lookups have succeeded before any field is set.
   */
  private ItemAslCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutContent, @NonNull ImageView ivD, @NonNull ImageView ivDz,
      @NonNull ImageView ivHf, @NonNull NiceImageView ivNiceImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivVip, @NonNull LinearLayout llDz, @NonNull LinearLayout llHf,
      @NonNull LinearLayout llShare, @NonNull RecyclerView rvPic,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvContent, @NonNull TextView tvDz,
      @NonNull TextView tvHf, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayoutContent = cLayoutContent;
    this.ivD = ivD;
    this.ivDz = ivDz;
    this.ivHf = ivHf;
    this.ivNiceImage = ivNiceImage;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llDz = llDz;
    this.llHf = llHf;
    this.llShare = llShare;
    this.rvPic = rvPic;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvDz = tvDz;
    this.tvHf = tvHf;
    this.tvShare = tvShare;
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
  public static ItemAslCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAslCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params,
    // and the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asl_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAslCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id, searches and breaks on null. The nineteen lookups run in the order
    // shown, so the id reported is the earliest missing one in this order, not in layout order.
    missingId: {
      id = R.id.c_layout_content;
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_d;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.iv_dz;
      ImageView ivDz = ViewBindings.findChildViewById(rootView, id);
      if (ivDz == null) {
        break missingId;
      }

      id = R.id.iv_hf;
      ImageView ivHf = ViewBindings.findChildViewById(rootView, id);
      if (ivHf == null) {
        break missingId;
      }

      id = R.id.iv_niceImage;
      NiceImageView ivNiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_dz;
      LinearLayout llDz = ViewBindings.findChildViewById(rootView, id);
      if (llDz == null) {
        break missingId;
      }

      id = R.id.ll_hf;
      LinearLayout llHf = ViewBindings.findChildViewById(rootView, id);
      if (llHf == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_hf;
      TextView tvHf = ViewBindings.findChildViewById(rootView, id);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ItemAslCommentDetailBinding((ConstraintLayout) rootView, cLayoutContent, ivD, ivDz,
          ivHf, ivNiceImage, ivShare, ivVip, llDz, llHf, llShare, rvPic, tvCommentTitle, tvContent,
          tvDz, tvHf, tvShare, tvTime, tvTitle, viewSplit);
    }
    // Reached only through a break. Example: if cLayoutContent through rvPic, eleven views, are
    // found but tv_comment_title is missing, id is R.id.tv_comment_title and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
