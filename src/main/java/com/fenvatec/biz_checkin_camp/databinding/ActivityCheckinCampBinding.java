/*
 * Typed view access for the check-in camp screen. It holds the appbar include, bound through
 * LayoutAppbarBinding, and the FragmentContainerView named as the navigation host. bind looks each
 * view up in order and builds the object only when all are found; both inflate methods end in
 * bind.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_checkin_camp.R;

/**
 * Binding for R.layout.activity_checkin_camp.
 */
public final class ActivityCheckinCampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityCheckin;

  private ActivityCheckinCampBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull FragmentContainerView navHostFragmentActivityCheckin) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navHostFragmentActivityCheckin = navHostFragmentActivityCheckin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkin_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinCampBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so leaving this block early reports the first
    // missing one by its resource name, e.g. one ending in "id/appbar".
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.nav_host_fragment_activity_checkin;
      FragmentContainerView navHostFragmentActivityCheckin = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityCheckin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCheckinCampBinding((LinearLayout) rootView, binding_appbar, navHostFragmentActivityCheckin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
