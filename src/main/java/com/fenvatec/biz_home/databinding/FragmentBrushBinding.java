/*
 * Binds the fragment_brush layout: an ExpandableListView plus two included sub-layouts for loading
 * and retry, under a FrameLayout root. bind finds the root view of each included layout by id and
 * passes it to that layout's own binding class, so callers reach the inner views through
 * loadingContent and retry rather than directly. A missing id for the list or either include makes
 * bind throw with that id's name.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.biz_base.databinding.LayoutRetryBinding;
import com.fenvatec.biz_home.R;

public final class FragmentBrushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ExpandableListView needs an ExpandableListAdapter before it shows anything; none is set
   * here.
   */
  @NonNull
  public final ExpandableListView chapterList;

  @NonNull
  public final LayoutLoadingBinding loadingContent;

  @NonNull
  public final LayoutRetryBinding retry;

  private FragmentBrushBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView chapterList, @NonNull LayoutLoadingBinding loadingContent,
      @NonNull LayoutRetryBinding retry) {
    this.rootView = rootView;
    this.chapterList = chapterList;
    this.loadingContent = loadingContent;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.chapter_list;
      ExpandableListView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.loading_content;
      // Looked up as a plain View because its children are bound by LayoutLoadingBinding, not
      // here.
      View loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }
      // Delegates to the nested binder, which checks the included views itself; any exception it
      // throws is not caught here.
      LayoutLoadingBinding binding_loadingContent = LayoutLoadingBinding.bind(loadingContent);

      // The retry include is checked only after loading_content succeeds, so a missing
      // loading_content is reported even when retry is also absent.
      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      LayoutRetryBinding binding_retry = LayoutRetryBinding.bind(retry);

      return new FragmentBrushBinding((FrameLayout) rootView, chapterList, binding_loadingContent,
          binding_retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
