/*
 * Binds the qa_all layout, whose root is a CoordinatorLayout, and gives typed access to the
 * included app bar and a RecyclerView. bind checks the two required ids in order and either
 * returns a fully filled binding or throws a NullPointerException naming the missing id.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ActivityQaAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView qaList;

  private ActivityQaAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView qaList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.qaList = qaList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can resolve layout parameters; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.activity_qa_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaAllBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      // qa_list is checked only after the app bar binding is built, so a missing list throws away
      // that binding.
      id = R.id.qa_list;
      RecyclerView qaList = ViewBindings.findChildViewById(rootView, id);
      if (qaList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is ever changed from a CoordinatorLayout.
      return new ActivityQaAllBinding((CoordinatorLayout) rootView, binding_appbar, qaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
