/*
 * Holds typed references to the twenty-three child views of the item_recycler_msg layout so
 * callers can reach them without repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id and builds the instance through the private constructor. All
 * fields are final and set once, and getRoot hands back the same LinearLayout that bind received.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvatec.biz_home.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ItemRecyclerMsgBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it with its
   * concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned from a lookup in bind, which throws before construction if
   * any lookup fails, so none of these fields is null on a built binding.
   */
  @NonNull
  public final ConstraintLayout cLayoutCenter;

  @NonNull
  public final ConstraintLayout cLayoutCount;

  @NonNull
  public final ConstraintLayout cLayoutLeftMsg;

  @NonNull
  public final LinearLayout cLayoutRightMsg;

  @NonNull
  public final ConstraintLayout cLayoutZs;

  @NonNull
  public final TextView itemMsgL;

  @NonNull
  public final TextView itemMsgR;

  @NonNull
  public final ShapeableImageView ivCenter;

  /**
   * Declared as a plain View, so image-specific methods need a cast; bind accepts whatever view
   * type carries this id.
   */
  @NonNull
  public final View ivIcon;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final LinearLayout llRightMsg;

  /**
   * A RecyclerView nested inside this layout; it shows nothing until the caller gives it an
   * adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvCenterContent;

  @NonNull
  public final TextView tvCenterContent2;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLxdh;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final View viewSplit;

  /**
   * Arguments are matched by position and many share the TextView or ConstraintLayout type, so
   * swapping two in the call from bind would still compile but bind the wrong views. Adding a view
   * means changing the parameter list, the assignments and that call together.
   */
  private ItemRecyclerMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLayoutCenter, @NonNull ConstraintLayout cLayoutCount,
      @NonNull ConstraintLayout cLayoutLeftMsg, @NonNull LinearLayout cLayoutRightMsg,
      @NonNull ConstraintLayout cLayoutZs, @NonNull TextView itemMsgL, @NonNull TextView itemMsgR,
      @NonNull ShapeableImageView ivCenter, @NonNull View ivIcon,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull LinearLayout llRightMsg, @NonNull RecyclerView recyclerItem,
      @NonNull TextView tvCenterContent, @NonNull TextView tvCenterContent2,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvCount, @NonNull TextView tvLxdh,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvTime,
      @NonNull TextView tvYd, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayoutCenter = cLayoutCenter;
    this.cLayoutCount = cLayoutCount;
    this.cLayoutLeftMsg = cLayoutLeftMsg;
    this.cLayoutRightMsg = cLayoutRightMsg;
    this.cLayoutZs = cLayoutZs;
    this.itemMsgL = itemMsgL;
    this.itemMsgR = itemMsgR;
    this.ivCenter = ivCenter;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llRightMsg = llRightMsg;
    this.recyclerItem = recyclerItem;
    this.tvCenterContent = tvCenterContent;
    this.tvCenterContent2 = tvCenterContent2;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCount = tvCount;
    this.tvLxdh = tvLxdh;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
    this.tvYd = tvYd;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind; through inflate, that is the freshly inflated layout
    // root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ItemRecyclerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies the root's LayoutParams.
    // With true, the inflater would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_recycler_msg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; a partly filled instance is never produced.
   */
  @NonNull
  public static ItemRecyclerMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order inside the labeled block, and each stores its id in id before
    // searching. A break therefore leaves id holding the first view not found. For example, if
    // c_layout_left_msg is absent, the first two lookups succeed, id becomes
    // R.id.c_layout_left_msg, the null check breaks, and the message names that view even if later
    // views are also absent.
    missingId: {
      id = R.id.c_layout_center;
      ConstraintLayout cLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutCenter == null) {
        break missingId;
      }

      id = R.id.c_layout_count;
      ConstraintLayout cLayoutCount = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutCount == null) {
        break missingId;
      }

      id = R.id.c_layout_left_msg;
      ConstraintLayout cLayoutLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutLeftMsg == null) {
        break missingId;
      }

      id = R.id.c_layout_right_msg;
      LinearLayout cLayoutRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutRightMsg == null) {
        break missingId;
      }

      id = R.id.c_layout_zs;
      ConstraintLayout cLayoutZs = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutZs == null) {
        break missingId;
      }

      id = R.id.item_msg_l;
      TextView itemMsgL = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgL == null) {
        break missingId;
      }

      id = R.id.item_msg_r;
      TextView itemMsgR = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgR == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ShapeableImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ShapeableImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ShapeableImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right_msg;
      LinearLayout llRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (llRightMsg == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_center_content;
      TextView tvCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterContent == null) {
        break missingId;
      }

      id = R.id.tv_center_content2;
      TextView tvCenterContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterContent2 == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_lxdh;
      TextView tvLxdh = ViewBindings.findChildViewById(rootView, id);
      if (tvLxdh == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yd;
      TextView tvYd = ViewBindings.findChildViewById(rootView, id);
      if (tvYd == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the cast throws
      // ClassCastException unless the passed root is itself a LinearLayout.
      return new ItemRecyclerMsgBinding((LinearLayout) rootView, cLayoutCenter, cLayoutCount,
          cLayoutLeftMsg, cLayoutRightMsg, cLayoutZs, itemMsgL, itemMsgR, ivCenter, ivIcon, ivLeft,
          ivRight, llRightMsg, recyclerItem, tvCenterContent, tvCenterContent2, tvCenterTitle,
          tvCount, tvLxdh, tvNum1, tvNum2, tvTime, tvYd, viewSplit);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // The local String may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
