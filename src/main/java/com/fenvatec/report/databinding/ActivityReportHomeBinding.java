/*
 * Holds typed references to the views of the activity_report_home layout: a nested app bar binding
 * and a ViewPager2 under a LinearLayoutCompat root. inflate builds the view tree and hands it to
 * bind. bind looks up each required child and fails with the missing view's resource name instead
 * of returning a partial binding.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_base.databinding.LayoutAppbarTransparentBinding;
import com.fenvatec.report.R;

public final class ActivityReportHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarTransparentBinding appbar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityReportHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarTransparentBinding appbar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params, and attaching
    // happens just below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_report_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out on the first null leaves id naming that
    // view. For example, a layout with appbar but no viewPager2 reports viewPager2's resource
    // name.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarTransparentBinding binding_appbar = LayoutAppbarTransparentBinding.bind(appbar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ActivityReportHomeBinding((LinearLayoutCompat) rootView, binding_appbar,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
