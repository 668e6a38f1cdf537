/*
 * Wraps the item_ai_child layout: two image views and two text views under a LinearLayout root.
 * inflate creates a fresh view, while bind wraps an existing one. bind looks up the four IDs and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_home.R;

/**
 * A view binding class for the layout {@code R.layout.item_ai_child}.
 */
public final class ItemAiChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the view passed to bind is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The location image view.
   */
  @NonNull
  public final ImageView ivLocation;

  /**
   * The unfold image view.
   */
  @NonNull
  public final ImageView ivUnfold;

  /**
   * The learned text view.
   */
  @NonNull
  public final TextView tvLearned;

  /**
   * The name text view.
   */
  @NonNull
  public final TextView tvName;

  private ItemAiChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLocation,
      @NonNull ImageView ivUnfold, @NonNull TextView tvLearned, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivUnfold = ivUnfold;
    this.tvLearned = tvLearned;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no container-derived layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv_location, iv_unfold, tv_learned, tv_name decides which ID is reported
    // when several are absent. For example, with both iv_unfold and tv_name missing, the message
    // names iv_unfold.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      ImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.tv_learned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAiChildBinding((LinearLayout) rootView, ivLocation, ivUnfold, tvLearned,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
