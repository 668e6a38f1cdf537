/*
 * Binds the item_pic_min layout, whose root is itself a NiceImageView, so bind has no children to
 * look up and only casts the root.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemPicMinBinding implements ViewBinding {
  @NonNull
  private final NiceImageView rootView;

  @NonNull
  public final NiceImageView ivImg;

  private ItemPicMinBinding(@NonNull NiceImageView rootView, @NonNull NiceImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemPicMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pic_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicMinBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard. A null root throws
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and ivImg end up as the same object. A root of any other class throws
    // ClassCastException here.
    NiceImageView ivImg = (NiceImageView) rootView;

    return new ItemPicMinBinding((NiceImageView) rootView, ivImg);
  }
}
