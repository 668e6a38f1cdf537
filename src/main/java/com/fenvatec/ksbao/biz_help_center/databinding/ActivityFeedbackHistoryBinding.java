/*
 * Binds the feedback history screen: an app bar, a history RecyclerView, and two included layouts
 * for the empty and loading states. Three of the four fields are nested bindings, each made by
 * calling the matching bind on the found include view, while historyList is the raw RecyclerView.
 * bind checks the ids in a fixed order: app bar, empty layout, history list, loading layout. When
 * more than one is absent, the message names the earliest in that order.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;
import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Nested binding for the included empty-state layout; its inner views are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Nested binding for the included loading layout, the last one built in bind.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  private ActivityFeedbackHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull LayoutEmptyBinding emptyLayout,
      @NonNull RecyclerView historyList, @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.historyList = historyList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    // A true attachToParent with a null parent fails here on addView, so callers that pass true
    // must also pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.empty_layout;
      // Looked up as a plain View because it is an include; its concrete type only matters to
      // LayoutEmptyBinding.bind in the next step.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // All four references are non-null here, which matches the @NonNull fields.
      return new ActivityFeedbackHistoryBinding((LinearLayoutCompat) rootView, binding_appbar,
          binding_emptyLayout, historyList, binding_loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
