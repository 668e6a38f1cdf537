/*
 * Typed view access for the check-in details screen. It holds two included layouts, the shared
 * appbar and the content section, each wrapped in its own binding. bind finds the appbar first and
 * then the content, so when both are missing the error names the appbar.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_checkin_camp.R;

/**
 * Binding for R.layout.activity_checkin_details.
 */
public final class ActivityCheckinDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final LayoutDetailsContentBinding content;

  private ActivityCheckinDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull LayoutDetailsContentBinding content) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, and true needs a non-null parent;
    // the parent given to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.activity_checkin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The children of the content section are looked up by LayoutDetailsContentBinding.bind
      // rather than here.
      LayoutDetailsContentBinding binding_content = LayoutDetailsContentBinding.bind(content);

      return new ActivityCheckinDetailsBinding((LinearLayout) rootView, binding_appbar, binding_content);
    }
    // Reached only by break missingId. getResourceName turns the id of the missing view into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
