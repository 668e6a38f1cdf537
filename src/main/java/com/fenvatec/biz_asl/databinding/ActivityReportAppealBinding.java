/*
 * Binds the views of the activity_report_appeal layout to typed final fields. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves the appbar, rv_home and
 * tv_submit ids under the root and builds the binding only if all three are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityReportAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Only located here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvSubmit;

  private ActivityReportAppealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView rvHome,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvHome = rvHome;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root; parent only provides layout
    // parameters, and attaching happens below when asked for, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_report_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAppealBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // Lookups run in the order appbar, rv_home, tv_submit; if rv_home and tv_submit are both
    // absent, the message names rv_home.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ActivityReportAppealBinding((LinearLayoutCompat) rootView, binding_appbar, rvHome,
          tvSubmit);
    }
    // Converts the int id into its package:type/entry name so the exception message is readable;
    // this call throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
