/*
 * Gives typed access to the fragment_range layout, whose root view is itself a RecyclerView. The
 * list field and the root are the same object, so no child lookup is needed. inflate builds the
 * view tree and hands it to bind, which only checks for null and casts.
 */
package com.fenvatec.biz_random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_random.R;

public final class FragmentRangeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * rootView and list receive the same RecyclerView from bind.
   */
  private FragmentRangeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and it throws on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentRangeBinding((RecyclerView) rootView, list);
  }
}
