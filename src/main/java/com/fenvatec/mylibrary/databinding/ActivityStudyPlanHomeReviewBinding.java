/*
 * Holds typed references to the views of the layout R.layout.activity_study_plan_home_review,
 * which are a nested app bar binding and an ExpandableListView under a LinearLayout root. Both
 * inflate methods end in bind, which finds the two views, wraps the app bar, and builds the
 * object, or else throws naming the first missing id.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.mylibrary.R;

public final class ActivityStudyPlanHomeReviewBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of this module's other screens,
   * and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ExpandableListView expandList;

  private ActivityStudyPlanHomeReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ExpandableListView expandList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.expandList = expandList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanHomeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is returned, even when attachToParent
    // asks for attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_plan_home_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanHomeReviewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      // If expand_list is absent, id already holds it, so the exception names expand_list rather
      // than the app bar.
      id = R.id.expand_list;
      ExpandableListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root element to be a LinearLayout.
      return new ActivityStudyPlanHomeReviewBinding((LinearLayout) rootView, binding_appbar,
          expandList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
