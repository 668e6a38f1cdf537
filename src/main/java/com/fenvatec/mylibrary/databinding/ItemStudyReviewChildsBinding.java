/*
 * Gives typed access to the five child views of a review list item layout, including a
 * CircleProgress from another package. The inflate overloads produce the view tree and pass it to
 * bind. bind also works on a view inflated elsewhere, such as a recycled item view. Every view is
 * required: the first one not found stops binding with an exception.
 */
package com.fenvatec.mylibrary.databinding;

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

import com.fenvatec.mylibrary.R;
import com.fenvatec.study.views.CircleProgress;

/**
 * A view binding class for the layout <code>res/layout/item_study_review_childs.xml</code>.
 */
public final class ItemStudyReviewChildsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must be a CircleProgress or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWeekProgress;

  private ItemStudyReviewChildsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ImageView ivRight,
      @NonNull TextView tvItemTitle, @NonNull TextView tvProgress,
      @NonNull TextView tvWeekProgress) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivRight = ivRight;
    this.tvItemTitle = tvItemTitle;
    this.tvProgress = tvProgress;
    this.tvWeekProgress = tvWeekProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReviewChildsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReviewChildsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item view itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_study_review_childs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReviewChildsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception below can report the exact ID that failed.
    int id;
    missingId: {
      // Lookups run in field order, circle_progress, iv_right, tv_item_title, tv_progress,
      // tv_week_progress, and the first null ends the block.
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_week_progress;
      TextView tvWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // children were found.
      return new ItemStudyReviewChildsBinding((ConstraintLayout) rootView, circleProgress, ivRight,
          tvItemTitle, tvProgress, tvWeekProgress);
    }
    // A layout lacking only tv_progress passes three lookups and breaks at the fourth, so the
    // message carries tv_progress's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
