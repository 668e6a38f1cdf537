/*
 * Wraps the dialog_loading layout: an ImageView, iv_loading, and a RelativeLayout, rl_loading,
 * under a ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks
 * up both ids and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed RelativeLayout, so the view with id rl_loading must be a RelativeLayout or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // iv_loading is checked first, so if both views are absent the message names iv_loading.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      // The cast throws if the root of dialog_loading is not a ConstraintLayout.
      return new DialogLoadingBinding((ConstraintLayout) rootView, ivLoading, rlLoading);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
