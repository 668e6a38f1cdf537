/*
 * Binds the item_practice layout, which has a ConstraintLayout root, a CircleProgress, an
 * ImageView and three TextViews, and exposes them as final public fields. Callers can inflate a
 * new row and optionally add it to a parent, or bind a view that is already inflated. Both paths
 * end in bind, which looks up the five children by id in a fixed order and stops at the first one
 * that is absent.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.utils.CircleProgress;

public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires cp_right to exist, so a layout without it makes binding fail instead of leaving
   * this field null.
   */
  @NonNull
  public final CircleProgress cpRight;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgress cpRight,
      @NonNull ImageView ivNext, @NonNull TextView tvCorrectRate, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cpRight = cpRight;
    this.ivNext = ivNext;
    this.tvCorrectRate = tvCorrectRate;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. For example, if tv_done is absent, id equals
    // R.id.tv_done when the block breaks, and tv_title is never searched.
    missingId: {
      id = R.id.cp_right;
      CircleProgress cpRight = ViewBindings.findChildViewById(rootView, id);
      if (cpRight == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new instance is
      // non-null.
      return new ItemPracticeBinding((ConstraintLayout) rootView, cpRight, ivNext, tvCorrectRate,
          tvDone, tvTitle);
    }
    // The int id is turned into its resource name so the error is readable. Callers that want to
    // handle a missing view must catch NullPointerException, because that is the type thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
