/*
 * Gives typed access to the layout_item_aids layout: a LinearLayout root wrapping one
 * RecyclerView, rv_home. Both inflate overloads delegate to bind, which finds the RecyclerView or
 * throws.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_home.R;

public final class LayoutItemAidsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shows nothing until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHome;

  private LayoutItemAidsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAidsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root for bind rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_item_aids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id holds rv_home before the search, a failed lookup reports that name in the
      // exception.
      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutItemAidsBinding((LinearLayout) rootView, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
