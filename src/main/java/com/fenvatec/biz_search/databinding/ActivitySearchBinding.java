/*
 * Binds the search screen layout: an included app bar, a search text field with its search icon, a
 * loading row with a progress bar, and two hint texts. inflate creates the tree under a
 * LinearLayout root and hands it to bind. bind resolves the seven children in field order and
 * either returns them all together or throws, naming the first missing id. Callers therefore never
 * get a binding with some views absent.
 */
package com.fenvatec.biz_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_search.R;

/**
 * Each public field stays the same view for the lifetime of the binding; none is reassigned after
 * construction.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pbCurrent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSearchTitleHint;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llLoading, @NonNull ProgressBar pbCurrent, @NonNull TextView tvHint, @NonNull TextView tvSearchTitleHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llLoading = llLoading;
    this.pbCurrent = pbCurrent;
    this.tvHint = tvHint;
    this.tvSearchTitleHint = tvSearchTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation still takes layout params from parent and leaves the add to the next
    // step; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // appbar is exposed as the included layout's binding, so its children are reached through
      // that binding's own fields.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so pb_current is found even if it is nested
      // inside ll_loading.
      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pb_current;
      ProgressBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_search_title_hint;
      TextView tvSearchTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitleHint == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, binding_appbar, etSearch, ivSearch, llLoading, pbCurrent, tvHint, tvSearchTitleHint);
    }
    // getResourceName turns the int id into its package:type/name form, so an absent et_search is
    // reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
