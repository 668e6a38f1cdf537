/*
 * Binds the item_ai_guide layout, whose ConstraintLayout root holds a background image and five
 * more image views that bind must find by ID. llHome is not looked up: bind reuses the root view
 * for it, so getRoot() and llHome return the same object. inflate creates the tree and delegates
 * to bind, which throws a NullPointerException naming the first missing ID.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_home.R;

/**
 * A view binding class for the layout {@code R.layout.item_ai_guide}.
 */
public final class ItemAiGuideBinding implements ViewBinding {
  /**
   * The same object as llHome; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The background image view.
   */
  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * This field and the four undocumented image views below it are required: bind throws if any of
   * their IDs is absent.
   */
  @NonNull
  public final ImageView ivLast23;

  @NonNull
  public final ImageView ivLast4;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivNext23;

  @NonNull
  public final ImageView ivOk4;

  /**
   * The root constraint layout.
   */
  @NonNull
  public final ConstraintLayout llHome;

  /**
   * rootView and llHome receive the same reference, which is why the root appears twice among the
   * arguments.
   */
  private ItemAiGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivLast23, @NonNull ImageView ivLast4, @NonNull ImageView ivNext1,
      @NonNull ImageView ivNext23, @NonNull ImageView ivOk4, @NonNull ConstraintLayout llHome) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLast23 = ivLast23;
    this.ivLast4 = ivLast4;
    this.ivNext1 = ivNext1;
    this.ivNext23 = ivNext23;
    this.ivOk4 = ivOk4;
    this.llHome = llHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching, if requested, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_last23;
      ImageView ivLast23 = ViewBindings.findChildViewById(rootView, id);
      if (ivLast23 == null) {
        break missingId;
      }

      id = R.id.iv_last4;
      ImageView ivLast4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLast4 == null) {
        break missingId;
      }

      id = R.id.iv_next1;
      ImageView ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.iv_next23;
      ImageView ivNext23 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext23 == null) {
        break missingId;
      }

      id = R.id.iv_ok4;
      ImageView ivOk4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOk4 == null) {
        break missingId;
      }

      // llHome is taken from the root directly, because findChildViewById looks only at
      // descendants and could never return the root. This cast throws ClassCastException for a
      // root that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView and rootLayout are the same object, so getRoot() == llHome holds for every
      // binding.
      return new ItemAiGuideBinding((ConstraintLayout) rootView, ivBg, ivLast23, ivLast4, ivNext1,
          ivNext23, ivOk4, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
