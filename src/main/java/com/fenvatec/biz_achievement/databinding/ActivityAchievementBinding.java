/*
 * Holds typed references to the views of activity_achievement. inflate builds the view tree and
 * hands it to bind, which looks up the app bar and the navigation host by id. bind stops with a
 * NullPointerException naming the first one not found. The app bar is wrapped in its own
 * LayoutAppbarBinding, and the root is cast to LinearLayoutCompat.
 */
package com.fenvatec.biz_achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_achievement.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

/**
 * Binding for activity_achievement: app bar above the navigation host (graph xml/achievement_navigation).
 */
public final class ActivityAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final FragmentContainerView achievementNavHost;

  private ActivityAchievementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull FragmentContainerView achievementNavHost) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.achievementNavHost = achievementNavHost;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent's layout params are applied, and then
    // added by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      // The search covers the views below rootView but not rootView itself.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.achievement_nav_host;
      FragmentContainerView achievementNavHost = ViewBindings.findChildViewById(rootView, id);
      if (achievementNavHost == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat, and any other root throws
      // ClassCastException.
      return new ActivityAchievementBinding((LinearLayoutCompat) rootView, binding_appbar,
          achievementNavHost);
    }
    // id still holds the lookup that failed, for example R.id.achievement_nav_host when only the
    // app bar was found, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
