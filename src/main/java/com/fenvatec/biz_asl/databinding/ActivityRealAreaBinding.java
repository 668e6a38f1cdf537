/*
 * Inflates or wraps the activity_real_area layout and keeps typed references to its appbar
 * binding, the c_layout_area ConstraintLayout, two TextViews and the et_detail EditText. Control
 * always flows from inflate into bind, which checks five ids one after another and stops at the
 * first absent one. Callers read the views through the public final fields, which the private
 * constructor sets once. getRoot returns the LinearLayoutCompat that was bound.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

/**
 * View binding of activity_real_area.xml (RealAreaActivity: region and address).
 */
public final class ActivityRealAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ConstraintLayout cLayoutArea;

  @NonNull
  public final TextView tvTypeNext;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final TextView tvNext;

  private ActivityRealAreaBinding(@NonNull LinearLayoutCompat rootView, @NonNull LayoutAppbarBinding appbar, @NonNull ConstraintLayout cLayoutArea, @NonNull TextView tvTypeNext, @NonNull EditText etDetail, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutArea = cLayoutArea;
    this.tvTypeNext = tvTypeNext;
    this.etDetail = etDetail;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAreaBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order appbar, c_layout_area, tv_type_next, et_detail, tv_next, and id
    // is overwritten before each one. For example, if only et_detail is missing, the first three
    // succeed and id is left at et_detail, so that is the name reported; tv_next is never checked.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Builds the nested binding as soon as its view is found, before the later ids are checked.
      // The appbar field keeps this binding, not the raw view.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.c_layout_area;
      ConstraintLayout cLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutArea == null) {
        break missingId;
      }

      id = R.id.tv_type_next;
      TextView tvTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNext == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityRealAreaBinding((LinearLayoutCompat) rootView, binding_appbar, cLayoutArea, tvTypeNext, etDetail, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
