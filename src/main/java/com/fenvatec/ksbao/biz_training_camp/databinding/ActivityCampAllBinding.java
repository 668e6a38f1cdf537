/*
 * Holds typed references to the activity_camp_all views: a CoordinatorLayout root, an included app
 * bar bound through LayoutAppbarBinding, and a RecyclerView. inflate builds the layout and hands
 * its root to bind, which looks up each required child by id. bind either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_training_camp.R;

@SuppressWarnings("unchecked")
public final class ActivityCampAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView campList;

  private ActivityCampAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView campList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.campList = campList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, so the returned view is the layout root and not
    // the parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_camp_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.appbar;
      // The include is found as a plain View and then bound through its own binding class.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.camp_list;
      RecyclerView campList = ViewBindings.findChildViewById(rootView, id);
      if (campList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCampAllBinding((CoordinatorLayout) rootView, binding_appbar, campList);
    }
    // Reached only through break. For example, if camp_list is absent, id still holds
    // R.id.camp_list, and getResourceName gives its full name in the form package:id/camp_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
