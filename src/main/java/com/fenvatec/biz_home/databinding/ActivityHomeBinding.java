/*
 * Holds typed references to the views of the activity_home layout: a bottom navigation bar, a
 * fragment container and the root ConstraintLayout. Callers either inflate the layout through one
 * of the inflate methods, which then hand the root to bind, or pass an already inflated root
 * straight to bind. bind looks up each child by id and throws if one is absent, so every field of
 * a returned instance is non-null.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenvatec.biz_home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvHomeNavigation;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final FragmentContainerView navHostMain;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvHomeNavigation, @NonNull ConstraintLayout llContainer,
      @NonNull FragmentContainerView navHostMain) {
    this.rootView = rootView;
    this.bnvHomeNavigation = bnvHomeNavigation;
    this.llContainer = llContainer;
    this.navHostMain = navHostMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a given parent only supplies layout parameters;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.bnv_home_navigation;
      BottomNavigationView bnvHomeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvHomeNavigation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.nav_host_main;
      FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bnvHomeNavigation, llContainer,
          navHostMain);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the form
    // package:id/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
