/*
 * Gives typed access to the single text view in the item_recycler_title layout. Both inflate
 * methods build the view tree and end in bind. bind finds the tab_name child, casts the root to
 * LinearLayoutCompat and wraps both in a new instance. bind also works on a root inflated
 * elsewhere.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class ItemRecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tabName;

  private ItemRecyclerTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. parent is
    // still used for layout parameters, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_recycler_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_name;
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException rather than
      // with the missing-view error.
      return new ItemRecyclerTitleBinding((LinearLayoutCompat) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
