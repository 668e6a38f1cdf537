/*
 * Wraps item_recycler_history: a LinearLayoutCompat root with two MaterialTextView fields, tabName
 * and tabTime. inflate builds the layout and passes its root to bind. bind looks up tab_name and
 * then tab_time, and returns an instance only when both exist.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;

public final class ItemRecyclerHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tabName;

  @NonNull
  public final MaterialTextView tabTime;

  private ItemRecyclerHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tabName, @NonNull MaterialTextView tabTime) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabTime = tabTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null and receives the root via addView. The
    // return value is still the binding, not the parent.
    View root = inflater.inflate(R.layout.item_recycler_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a missing tab_time leaves id equal to R.id.tab_time
    // when the break jumps to the throw.
    missingId: {
      id = R.id.tab_name;
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_time;
      MaterialTextView tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      return new ItemRecyclerHistoryBinding((LinearLayoutCompat) rootView, tabName, tabTime);
    }
    // getResourceName turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
