/*
 * Holds typed references into the item_comment layout: a ConstraintLayout root with two nested
 * ConstraintLayouts, two NiceImageViews, a LinearLayout, six TextViews and a plain View. Callers
 * get an instance from either inflate overload or from bind on an existing tree, and every path
 * runs through bind. bind looks up the twelve children by id in a fixed order and only then calls
 * the private constructor. If any lookup fails, no binding is created and a NullPointerException
 * reports the first missing id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutStatus;

  @NonNull
  public final ConstraintLayout cLayoutUser;

  @NonNull
  public final NiceImageView ivNiceImage;

  @NonNull
  public final LinearLayout llReComment;

  @NonNull
  public final NiceImageView nivPic;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSplit;

  /**
   * Private so the only way to get an instance is through bind, which ensures every argument is
   * non-null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutStatus, @NonNull ConstraintLayout cLayoutUser,
      @NonNull NiceImageView ivNiceImage, @NonNull LinearLayout llReComment,
      @NonNull NiceImageView nivPic, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvStatusContent, @NonNull TextView tvStatusName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayoutStatus = cLayoutStatus;
    this.cLayoutUser = cLayoutUser;
    this.ivNiceImage = ivNiceImage;
    this.llReComment = llReComment;
    this.nivPic = nivPic;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusName = tvStatusName;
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
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root's layout_
    // attributes, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the item root. Attaching is done separately below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree that is already inflated. Lookups cover the views beneath rootView, in the
   * order of the fields.
   */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.c_layout_status;
      ConstraintLayout cLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutStatus == null) {
        break missingId;
      }

      id = R.id.c_layout_user;
      ConstraintLayout cLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutUser == null) {
        break missingId;
      }

      id = R.id.iv_niceImage;
      NiceImageView ivNiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceImage == null) {
        break missingId;
      }

      id = R.id.ll_re_comment;
      LinearLayout llReComment = ViewBindings.findChildViewById(rootView, id);
      if (llReComment == null) {
        break missingId;
      }

      id = R.id.niv_pic;
      NiceImageView nivPic = ViewBindings.findChildViewById(rootView, id);
      if (nivPic == null) {
        break missingId;
      }

      // tv_content1 is checked before tv_content2, tv_time and the rest, so if tv_content1 and
      // tv_time are both absent the exception names only tv_content1.
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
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

      return new ItemCommentBinding((ConstraintLayout) rootView, cLayoutStatus, cLayoutUser,
          ivNiceImage, llReComment, nivPic, tvContent1, tvContent2, tvStatusContent, tvStatusName,
          tvTime, tvTitle, viewSplit);
    }
    // Reached only by a break, with id set to the failed lookup. getResourceName gives the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
