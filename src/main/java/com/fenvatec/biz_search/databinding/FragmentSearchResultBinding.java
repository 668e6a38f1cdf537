/*
 * Binds one search-result page: a RecyclerView list under a FrameLayout root, plus two included
 * layouts for the loading and not-found states, a bottom progress bar and a retry button. bind
 * resolves them in the order list, loading, not_found, progress_bar_bottom, retry. The two
 * included layouts are looked up as plain Views and then wrapped by their own binding classes. Any
 * absent id ends binding with a NullPointerException naming it.
 */
package com.fenvatec.biz_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.biz_search.R;

/**
 * loading and notFound hold bindings, not Views, so their inner views are reached through those
 * bindings.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final LayoutNotFoundBinding notFound;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final Button retry;

  private FragmentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list, @NonNull LayoutLoadingBinding loading, @NonNull LayoutNotFoundBinding notFound, @NonNull ProgressBar progressBarBottom, @NonNull Button retry) {
    this.rootView = rootView;
    this.list = list;
    this.loading = loading;
    this.notFound = notFound;
    this.progressBarBottom = progressBarBottom;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed as View because only its presence is checked here; LayoutLoadingBinding.bind
      // supplies the typed children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.not_found;
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // LayoutNotFoundBinding is in this package, while LayoutLoadingBinding comes from biz_base.
      LayoutNotFoundBinding binding_notFound = LayoutNotFoundBinding.bind(notFound);

      id = R.id.progress_bar_bottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The FrameLayout cast fixes the layout root type; any other root throws ClassCastException.
      return new FragmentSearchResultBinding((FrameLayout) rootView, list, binding_loading, binding_notFound, progressBarBottom, retry);
    }
    // id holds the last id assigned before the break, for example R.id.retry when only the retry
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
