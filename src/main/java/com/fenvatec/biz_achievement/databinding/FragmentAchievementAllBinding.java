/*
 * Ties fragment_achievement_all to typed references: inflate builds the view tree and hands it to
 * bind, which checks the root type, finds the list under it and keeps both in final fields. The
 * root is itself the SwipeRefreshLayout, so getRoot and swipeRefresh return the same object. A
 * layout without the list fails with a NullPointerException that names the id.
 */
package com.fenvatec.biz_achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_achievement.R;

/**
 * Binding for fragment_achievement_all: the category list inside its pull-to-refresh root.
 */
public final class FragmentAchievementAllBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView list;

  private FragmentAchievementAllBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.list = list;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievement_all, parent, false);
    if (attachToParent) {
      // Inflating against parent without attaching gives the root LayoutParams of the parent's
      // type, and addView then attaches it here; a true attachToParent therefore needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementAllBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // This cast runs before the list lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentAchievementAllBinding((SwipeRefreshLayout) rootView, swipeRefresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
