/*
 * Gives typed access to the item_recycler_ai_msg layout: a LinearLayout root containing constraint
 * and linear containers, text views, three shapeable images, a nested RecyclerView and two plain
 * views. bind looks up twenty-two children by id in declaration order and stops at the first
 * absent one, reporting its id. Only when all are present does it cast the root and call the
 * private constructor. inflate adds nothing beyond building the tree and optional attaching, so
 * each child field is non-null once an instance exists.
 */
package com.fenvatec.biz_answer.databinding;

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
import com.fenvatec.biz_answer.R;

public final class ItemRecyclerAiMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutCenter;

  @NonNull
  public final ConstraintLayout cLayoutCount;

  @NonNull
  public final ConstraintLayout cLayoutLeftMsg;

  /**
   * Held as LinearLayout, unlike the other cLayout fields, matching the type it is looked up as in
   * bind.
   */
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
   * Typed as plain View rather than an image view, so image methods are not available on it
   * without a cast.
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
   * A RecyclerView inside this item; nothing here gives it an adapter or layout manager, so it
   * shows no rows until the code using this binding sets them.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvCenterContent;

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

  /**
   * Plain View like ivIcon, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Private: instances come only from bind, which supplies the root plus twenty-two children in
   * the same order as the fields.
   */
  private ItemRecyclerAiMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLayoutCenter, @NonNull ConstraintLayout cLayoutCount,
      @NonNull ConstraintLayout cLayoutLeftMsg, @NonNull LinearLayout cLayoutRightMsg,
      @NonNull ConstraintLayout cLayoutZs, @NonNull TextView itemMsgL, @NonNull TextView itemMsgR,
      @NonNull ShapeableImageView ivCenter, @NonNull View ivIcon,
      @NonNull ShapeableImageView ivLeft, @NonNull ShapeableImageView ivRight,
      @NonNull LinearLayout llRightMsg, @NonNull RecyclerView recyclerItem,
      @NonNull TextView tvCenterContent, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvCount, @NonNull TextView tvLxdh, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvTime, @NonNull TextView tvYd,
      @NonNull View viewSplit) {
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
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAiMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching, when requested, happens in the next step
    // so that bind receives the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_recycler_ai_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAiMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Views set to GONE are still found by id, so hiding parts of an item at runtime does not
    // break rebinding; only removing an id from the layout does.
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
      // Looked up as LinearLayout; if the view under c_layout_right_msg has another type, the
      // generic result's assignment throws ClassCastException instead of breaking out.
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
      // Found as View, so any widget type under iv_icon passes this check.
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

      // The root cast comes after all twenty-two lookups, so a root that is not a LinearLayout
      // surfaces as ClassCastException only when every id was found.
      return new ItemRecyclerAiMsgBinding((LinearLayout) rootView, cLayoutCenter, cLayoutCount,
          cLayoutLeftMsg, cLayoutRightMsg, cLayoutZs, itemMsgL, itemMsgR, ivCenter, ivIcon, ivLeft,
          ivRight, llRightMsg, recyclerItem, tvCenterContent, tvCenterTitle, tvCount, tvLxdh,
          tvNum1, tvNum2, tvTime, tvYd, viewSplit);
    }
    // If, say, the first seventeen lookups succeed and tv_num1 is absent, id holds tv_num1's id
    // and the message names it; later ids such as tv_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
