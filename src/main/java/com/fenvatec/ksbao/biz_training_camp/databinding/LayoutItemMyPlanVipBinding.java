/*
 * Binds the layout_item_my_plan_vip layout, a separate layout resource with the same FrameLayout
 * root and the same four MaterialTextView ids as the non-VIP plan item. inflate creates the views
 * and delegates to bind. bind checks every required child and only then calls the private
 * constructor, so a returned binding never carries a null view.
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
 * 训练营我的计划item（VIP）
 */
public final class LayoutItemMyPlanVipBinding implements ViewBinding {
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

  private LayoutItemMyPlanVipBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView analysis, @NonNull MaterialTextView checkin,
      @NonNull MaterialTextView checkinStatus, @NonNull MaterialTextView title) {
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
  public static LayoutItemMyPlanVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyPlanVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is a separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_my_plan_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyPlanVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // Casting the root to FrameLayout throws ClassCastException if bind receives a view whose
      // root is another type.
      return new LayoutItemMyPlanVipBinding((FrameLayout) rootView, analysis, checkin, checkinStatus,
          title);
    }
    // Reached only through a break. getResourceName turns the saved integer id into a readable
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
