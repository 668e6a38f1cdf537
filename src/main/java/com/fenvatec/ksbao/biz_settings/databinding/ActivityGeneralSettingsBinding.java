/*
 * Gives typed access to activity_general_settings's app bar and the FrameLayout general_settings.
 * inflate builds the layout and passes its root to bind. bind finds the appbar view and binds the
 * app bar layout onto it, then finds general_settings. It returns a binding only when both exist,
 * so GeneralSettingsActivity can use binding.appbar.toolbar without null checks.
 */
package com.fenvatec.ksbao.biz_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_settings.R;

/**
 * Binding for activity_general_settings: app bar above the preference container.
 */
public final class ActivityGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * GeneralSettingsActivity places its preference fragment into the view with this id,
   * general_settings, so the id must stay on this container.
   */
  @NonNull
  public final FrameLayout generalSettings;

  private ActivityGeneralSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull FrameLayout generalSettings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.generalSettings = generalSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while not being attached, so inflate returns the layout's
    // root for bind; if attachToParent is true, parent must be non-null because it gets the
    // addView.
    View root = inflater.inflate(R.layout.activity_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.general_settings;
      FrameLayout generalSettings = ViewBindings.findChildViewById(rootView, id);
      if (generalSettings == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top-level element must be that
      // type.
      return new ActivityGeneralSettingsBinding((LinearLayoutCompat) rootView, binding_appbar,
          generalSettings);
    }
    // Only a break reaches here, so id is the first absent view, e.g. R.id.general_settings when
    // the app bar exists but the container does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
