/*
 * Wraps the item_pager_detail layout so that callers reach its eighteen child views as typed final
 * fields instead of repeated id lookups. Callers either inflate, which builds the view tree and
 * hands it to bind, or call bind directly on a tree they already hold. bind looks up every child
 * id in a fixed order and builds the object only when all of them are found. The fields never
 * change afterward, so one instance stays tied to one view tree.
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

/**
 * Keeps the root ConstraintLayout private and exposes it only through getRoot. Each child view is
 * a public final field set once by the private constructor.
 */
public final class ItemPagerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutContent;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivDz;

  @NonNull
  public final ImageView ivHf;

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

  @NonNull
  public final RecyclerView rvPic;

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

  @NonNull
  public final View viewSplit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ItemPagerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutContent, @NonNull ImageView ivD, @NonNull ImageView ivDz,
      @NonNull ImageView ivHf, @NonNull NiceImageView ivNiceImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivVip, @NonNull LinearLayout llDz, @NonNull LinearLayout llHf,
      @NonNull LinearLayout llShare, @NonNull RecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvDz, @NonNull TextView tvHf, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewSplit) {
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
    this.tvContent = tvContent;
    this.tvDz = tvDz;
    this.tvHf = tvHf;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewSplit = viewSplit;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout, so callers can set it
   * as content or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type while leaving the tree unattached; any attaching happens separately below.
    View root = inflater.inflate(R.layout.item_pager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first id not found ends the search and throws NullPointerException naming that
   * id, so a partial binding is never returned. For example, if iv_hf is missing, ivD and ivDz
   * resolve, id still holds R.id.iv_hf when the break leaves the block, and the message names
   * iv_hf; the ids after it are not looked up.
   */
  @NonNull
  public static ItemPagerDetailBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // Each lookup writes id before searching, so after any break the variable holds exactly the id
    // that failed.
    missingId: {
      id = R.id.c_layout_content;
      // findChildViewById searches the views below rootView at any depth and returns null when
      // nothing carries the id.
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_d;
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
      // The result is assigned to the local's type without a check, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ItemPagerDetailBinding((ConstraintLayout) rootView, cLayoutContent, ivD, ivDz,
          ivHf, ivNiceImage, ivShare, ivVip, llDz, llHf, llShare, rvPic, tvContent, tvDz, tvHf,
          tvShare, tvTime, tvTitle, viewSplit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
