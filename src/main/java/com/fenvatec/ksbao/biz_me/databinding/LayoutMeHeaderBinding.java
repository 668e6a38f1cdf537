/*
 * Binds the me-section header layout, whose root FrameLayout doubles as headerContainer. inflate
 * loads the layout, optionally attaches it to a parent, and passes the root to bind. bind takes
 * the container from the root by cast, then looks up the avatar ShapeableImageView, the ivNext
 * image and the hint and username texts below it. bind throws on the first lookup that fails, so a
 * returned holder has every reference non-null.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_me.R;

public final class LayoutMeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final MaterialTextView tvHint;

  @NonNull
  public final MaterialTextView tvUsername;

  private LayoutMeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivNext, @NonNull MaterialTextView tvHint,
      @NonNull MaterialTextView tvUsername) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.tvHint = tvHint;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root but is not attached here; attachment happens
    // only in the branch below when requested.
    View root = inflater.inflate(R.layout.layout_me_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeHeaderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // The container is the root view itself, so it comes from a cast rather than a lookup;
      // findChildViewById searches only below the root and could not return it. A root that is not
      // a FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout headerContainer = (FrameLayout) rootView;

      // Lookups run avatar, next, hint, username. If tv_hint and tv_username are both missing, the
      // error names tv_hint, because the first failure breaks out.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      MaterialTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_username;
      MaterialTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is passed twice on purpose: once as rootView and once as headerContainer, so both
      // fields point at the same FrameLayout.
      return new LayoutMeHeaderBinding((FrameLayout) rootView, headerContainer, ivAvatar, ivNext,
          tvHint, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that failed last, for example one ending
    // in id/iv_next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
