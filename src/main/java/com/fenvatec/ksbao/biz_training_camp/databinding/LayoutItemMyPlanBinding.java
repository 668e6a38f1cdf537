/*
 * Binds the layout_item_my_plan layout, a FrameLayout root holding four MaterialTextViews. inflate
 * creates the view tree and passes it to bind. bind resolves each child by id in a fixed order
 * (analysis, checkin, checkin_status, title) and then builds the instance through the private
 * constructor. Once built, the binding cannot change: it only exposes the located views and the
 * root.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_training_camp.R;

/**
 * 训练营我的计划item
 */
public final class LayoutItemMyPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView analysis;

  @NonNull
  public final MaterialTextView checkin;

  @NonNull
  public final MaterialTextView checkinStatus;

  @NonNull
  public final MaterialTextView title;

  private LayoutItemMyPlanBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView analysis,
      @NonNull MaterialTextView checkin, @NonNull MaterialTextView checkinStatus,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.checkin = checkin;
    this.checkinStatus = checkinStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent, if any, only shapes layout params.
    // Attaching is done explicitly afterwards, and a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.layout_item_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, and id then still holds that child's id. For example, if
    // analysis and checkin exist but checkin_status does not, the message names checkin_status and
    // title is never searched.
    missingId: {
      id = R.id.analysis;
      MaterialTextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.checkin;
      MaterialTextView checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkin_status;
      MaterialTextView checkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkinStatus == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemMyPlanBinding((FrameLayout) rootView, analysis, checkin, checkinStatus,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
