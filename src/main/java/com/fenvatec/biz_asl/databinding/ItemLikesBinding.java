/*
 * Gives typed access to the item_likes layout: a ConstraintLayout root, two nested
 * ConstraintLayouts, two NiceImageViews and five TextViews, one of them tv_like_num. Both inflate
 * overloads inflate item_likes and then call bind, which resolves the nine children in field
 * order. Only when every lookup succeeds does it call the private constructor, so each public
 * field is non-null. A missing child stops the lookups and produces a NullPointerException naming
 * its id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemLikesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the passed-in view here after casting it, so the layout's
   * root must be a ConstraintLayout.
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
  public final NiceImageView nivPic;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded.
   */
  private ItemLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutStatus, @NonNull ConstraintLayout cLayoutUser,
      @NonNull NiceImageView ivNiceImage, @NonNull NiceImageView nivPic,
      @NonNull TextView tvLikeNum, @NonNull TextView tvStatusContent,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cLayoutStatus = cLayoutStatus;
    this.cLayoutUser = cLayoutUser;
    this.ivNiceImage = ivNiceImage;
    this.nivPic = nivPic;
    this.tvLikeNum = tvLikeNum;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root is returned. When attachToParent is true the root is
    // added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.item_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from c_layout_status, c_layout_user, iv_niceImage, niv_pic and tv_like_num on to
   * tv_title. If tv_like_num and tv_title are both missing, the exception names tv_like_num
   * because lookups stop at the first null.
   */
  @NonNull
  public static ItemLikesBinding bind(@NonNull View rootView) {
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

      id = R.id.niv_pic;
      NiceImageView nivPic = ViewBindings.findChildViewById(rootView, id);
      if (nivPic == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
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

      return new ItemLikesBinding((ConstraintLayout) rootView, cLayoutStatus, cLayoutUser,
          ivNiceImage, nivPic, tvLikeNum, tvStatusContent, tvStatusName, tvTime, tvTitle);
    }
    // id is whatever was assigned just before the failed lookup. getResourceName turns it into a
    // package-qualified name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
