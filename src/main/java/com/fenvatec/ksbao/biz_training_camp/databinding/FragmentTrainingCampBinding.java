/*
 * Holds typed references to the fragment_training_camp views found under a ConstraintLayout root:
 * a swipe refresh layout, a nested scroll view, a content container, a RecyclerView, an image, two
 * text views, a top spacer and three included layouts. bind resolves the eleven children in a
 * fixed order. Each include is bound by its own binding class as soon as it is found, so failures
 * inside an include come before later lookups. Any absent id ends in a NullPointerException naming
 * it.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.ksbao.biz_training_camp.R;

@SuppressWarnings("unchecked")
public final class FragmentTrainingCampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat campContentContainer;

  @NonNull
  public final RecyclerView campList;

  /**
   * Bound from the included check-in label layout, whose getRoot returns the very view found at
   * R.id.checkin_container.
   */
  @NonNull
  public final LayoutCheckinLabelBinding checkinContainer;

  @NonNull
  public final ImageView ivAi;

  /**
   * Binding for the included loading layout, whose class comes from the com.fenvatec.biz_base
   * package.
   */
  @NonNull
  public final LayoutLoadingBinding loadingContent;

  /**
   * Binding for the included my-plan layout.
   */
  @NonNull
  public final LayoutMyPlanBinding myPlanContainer;

  @NonNull
  public final MaterialTextView noActiviteTips;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed only as View, so any view class at R.id.spaceTop is accepted without a narrower cast.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final MaterialTextView title;

  private FragmentTrainingCampBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat campContentContainer, @NonNull RecyclerView campList,
      @NonNull LayoutCheckinLabelBinding checkinContainer, @NonNull ImageView ivAi,
      @NonNull LayoutLoadingBinding loadingContent, @NonNull LayoutMyPlanBinding myPlanContainer,
      @NonNull MaterialTextView noActiviteTips, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull View spaceTop, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.campContentContainer = campContentContainer;
    this.campList = campList;
    this.checkinContainer = checkinContainer;
    this.ivAi = ivAi;
    this.loadingContent = loadingContent;
    this.myPlanContainer = myPlanContainer;
    this.noActiviteTips = noActiviteTips;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.spaceTop = spaceTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only, and attaching is done by hand, so bind gets
    // the layout root. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCampBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.camp_content_container;
      LinearLayoutCompat campContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (campContentContainer == null) {
        break missingId;
      }

      id = R.id.camp_list;
      RecyclerView campList = ViewBindings.findChildViewById(rootView, id);
      if (campList == null) {
        break missingId;
      }

      id = R.id.checkin_container;
      // Found as a View and passed to LayoutCheckinLabelBinding.bind. That method casts it to
      // LinearLayoutCompat and needs checkin_info and checkin_info_weekly inside it, so a missing
      // inner view is reported with the inner id, not checkin_container.
      View checkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkinContainer == null) {
        break missingId;
      }
      LayoutCheckinLabelBinding binding_checkinContainer = LayoutCheckinLabelBinding.bind(checkinContainer);

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.loading_content;
      View loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }
      // LayoutLoadingBinding.bind runs before my_plan_container is looked up, so any failure it
      // raises takes precedence.
      LayoutLoadingBinding binding_loadingContent = LayoutLoadingBinding.bind(loadingContent);

      id = R.id.my_plan_container;
      View myPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPlanContainer == null) {
        break missingId;
      }
      // LayoutMyPlanBinding.bind runs before no_activite_tips is looked up.
      LayoutMyPlanBinding binding_myPlanContainer = LayoutMyPlanBinding.bind(myPlanContainer);

      id = R.id.no_activite_tips;
      MaterialTextView noActiviteTips = ViewBindings.findChildViewById(rootView, id);
      if (noActiviteTips == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The typed lookup carries an implicit cast, so a non-SwipeRefreshLayout view with this id
      // throws ClassCastException.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eleven children were found. A root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentTrainingCampBinding((ConstraintLayout) rootView, campContentContainer,
          campList, binding_checkinContainer, ivAi, binding_loadingContent, binding_myPlanContainer,
          noActiviteTips, refreshLayout, scrollView, spaceTop, title);
    }
    // For example, with scroll_view absent, id is R.id.scroll_view at the break, so the message
    // reads "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
