/*
 * Binds the item_pic layout and exposes its NiceImageView and TextView as typed fields over a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up both ids
 * and throws if either is missing.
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

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivImg;

  @NonNull
  public final TextView tvPicNum;

  private ItemPicBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivImg,
      @NonNull TextView tvPicNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvPicNum = tvPicNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // Lookups run iv_img, then tv_pic_num. If iv_img is absent, the text view is never searched,
    // and the message names iv_img because id still holds it.
    missingId: {
      id = R.id.iv_img;
      NiceImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemPicBinding((ConstraintLayout) rootView, ivImg, tvPicNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
