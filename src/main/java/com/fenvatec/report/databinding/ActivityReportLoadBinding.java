/*
 * Binds the activity_report_load layout: a CoordinatorLayout root holding a nested app bar
 * binding, a loading image and a CustomSeekBar. inflate and bind work as in the other bindings of
 * this package. Children are looked up in a fixed order, and the first one missing stops binding
 * with an exception naming its resource.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.report.R;
import com.fenvatec.report.views.CustomSeekBar;

public final class ActivityReportLoadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final AppCompatImageView ivReportLoading;

  /**
   * The view under pb_current must be a CustomSeekBar or a subclass, or the typed assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomSeekBar pbCurrent;

  private ActivityReportLoadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull AppCompatImageView ivReportLoading,
      @NonNull CustomSeekBar pbCurrent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivReportLoading = ivReportLoading;
    this.pbCurrent = pbCurrent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Inflating with attachToParent false
    // and adding afterwards still gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.activity_report_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportLoadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar's own children are bound by LayoutAppbarBinding and reached through the appbar
      // field.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.iv_report_loading;
      AppCompatImageView ivReportLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivReportLoading == null) {
        break missingId;
      }

      id = R.id.pb_current;
      CustomSeekBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      return new ActivityReportLoadBinding((CoordinatorLayout) rootView, binding_appbar,
          ivReportLoading, pbCurrent);
    }
    // getResourceName gives the full package:id/entry form; for example, the name ends in
    // id/pb_current when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
