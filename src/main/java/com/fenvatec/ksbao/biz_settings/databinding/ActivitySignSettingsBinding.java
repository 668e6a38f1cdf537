/*
 * Gives typed access to the views of activity_sign_settings. inflate creates the tree and hands it
 * to bind. bind looks up the app bar first, binds its own views through LayoutAppbarBinding, then
 * looks up the signSettings container. The first lookup that returns null sends control to a
 * NullPointerException naming that view's resource. getRoot is what callers set as the content
 * view.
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
 * Binding for activity_sign_settings: app bar above the preference container.
 */
public final class ActivitySignSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final FrameLayout signSettings;

  private ActivitySignSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull FrameLayout signSettings) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.signSettings = signSettings;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below does that, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_sign_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSettingsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.sign_settings;
      FrameLayout signSettings = ViewBindings.findChildViewById(rootView, id);
      if (signSettings == null) {
        break missingId;
      }

      // Only a LinearLayoutCompat root survives this cast; the app bar is bound before this point,
      // so its own errors surface first.
      return new ActivitySignSettingsBinding((LinearLayoutCompat) rootView, binding_appbar,
          signSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
