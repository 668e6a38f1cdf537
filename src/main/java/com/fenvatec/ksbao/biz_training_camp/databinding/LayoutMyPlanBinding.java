/*
 * Binds the layout_my_plan layout: a LinearLayoutCompat root holding a MaterialTextView, a
 * RecyclerView, a second MaterialTextView and a nested LinearLayoutCompat. inflate builds the view
 * tree and passes it to bind. bind resolves the four children by id in that order and stops with a
 * NullPointerException naming the first one absent. Callers reach the children through the public
 * final fields, which bind guarantees are non-null.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_training_camp.R;

/**
 * 训练营我的计划
 */
public final class LayoutMyPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView emptyTips;

  @NonNull
  public final RecyclerView myPlanList;

  @NonNull
  public final MaterialTextView myPlanTitle;

  /**
   * A LinearLayoutCompat child of the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayoutCompat vipBarContainer;

  private LayoutMyPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView emptyTips, @NonNull RecyclerView myPlanList,
      @NonNull MaterialTextView myPlanTitle, @NonNull LinearLayoutCompat vipBarContainer) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
    this.myPlanList = myPlanList;
    this.myPlanTitle = myPlanTitle;
    this.vipBarContainer = vipBarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so addView below is the only attachment. It throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id left at the failed lookup. For instance, a layout lacking my_plan_list fails after
    // empty_tips succeeds, and the message names my_plan_list.
    missingId: {
      id = R.id.empty_tips;
      MaterialTextView emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }

      id = R.id.my_plan_list;
      RecyclerView myPlanList = ViewBindings.findChildViewById(rootView, id);
      if (myPlanList == null) {
        break missingId;
      }

      id = R.id.my_plan_title;
      MaterialTextView myPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPlanTitle == null) {
        break missingId;
      }

      id = R.id.vip_bar_container;
      LinearLayoutCompat vipBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipBarContainer == null) {
        break missingId;
      }

      return new LayoutMyPlanBinding((LinearLayoutCompat) rootView, emptyTips, myPlanList,
          myPlanTitle, vipBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
