/*
 * Wraps the views of one screen so callers reach them as typed fields instead of by id. inflate
 * builds the view tree and hands its root to bind. bind looks up appbar, code_list, empty and
 * swipe_refresh in that order and fails on the first one missing. The two nested layouts get their
 * own binding objects, so their inner views are reached through appbar and empty.
 */
package com.fenvatec.biz_event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;
import com.fenvatec.biz_event.R;

/**
 * Binds R.layout.activity_free_code: the app bar, the pull-to-refresh list of trial codes and
 * the empty view shown over it when there are none.
 */
public final class ActivityFreeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView codeList;

  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only source of instances and every field has passed its null check.
   */
  private ActivityFreeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView codeList,
      @NonNull LayoutEmptyBinding empty, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeList = codeList;
    this.empty = empty;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because with attachToRoot true the inflater returns the parent,
    // while bind needs the layout's own root; parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_free_code, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break leaves the first missing view's id for the
    // message below.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.code_list;
      RecyclerView codeList = ViewBindings.findChildViewById(rootView, id);
      if (codeList == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFreeCodeBinding((LinearLayout) rootView, binding_appbar, codeList,
          binding_empty, swipeRefresh);
    }
    // Example: without code_list, id is R.id.code_list here, and the message ends with its full
    // name in package:id/code_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
