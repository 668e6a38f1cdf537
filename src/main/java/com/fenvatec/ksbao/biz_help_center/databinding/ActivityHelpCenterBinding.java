/*
 * Exposes the help center screen's views as typed fields: an app bar, a search bar container with
 * its edit text, a qa_list RecyclerView, a loading include, the feedback history and feedback new
 * text views, a refresh text view, the ivKf image view, and a question title container. The object
 * is built only by bind, either called directly on an inflated view or through the inflate
 * overloads. bind resolves ten required ids in field order and throws on the first absent one, so
 * a successful return means every field is set. The app bar and loading views are wrapped in their
 * own nested bindings before they are stored.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final MaterialTextView feedbackHistory;

  @NonNull
  public final MaterialTextView feedbackNew;

  @NonNull
  public final ImageView ivKf;

  /**
   * Nested binding for the included loading layout, not the include's raw view.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  @NonNull
  public final RecyclerView qaList;

  /**
   * questionTitleContainer and searchBarContainer have the same LinearLayoutCompat type as the
   * root, but they are separate child views found by their own ids.
   */
  @NonNull
  public final LinearLayoutCompat questionTitleContainer;

  @NonNull
  public final MaterialTextView refresh;

  @NonNull
  public final LinearLayoutCompat searchBarContainer;

  @NonNull
  public final TextInputEditText searchEdit;

  private ActivityHelpCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull MaterialTextView feedbackHistory,
      @NonNull MaterialTextView feedbackNew, @NonNull ImageView ivKf,
      @NonNull LayoutLoadingBinding loading, @NonNull RecyclerView qaList,
      @NonNull LinearLayoutCompat questionTitleContainer, @NonNull MaterialTextView refresh,
      @NonNull LinearLayoutCompat searchBarContainer, @NonNull TextInputEditText searchEdit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.feedbackHistory = feedbackHistory;
    this.feedbackNew = feedbackNew;
    this.ivKf = ivKf;
    this.loading = loading;
    this.qaList = qaList;
    this.questionTitleContainer = questionTitleContainer;
    this.refresh = refresh;
    this.searchBarContainer = searchBarContainer;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching whatever the argument is; attaching, when asked for,
    // happens through addView below, after inflation finishes.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.feedback_history;
      MaterialTextView feedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHistory == null) {
        break missingId;
      }

      id = R.id.feedback_new;
      MaterialTextView feedbackNew = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNew == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it is an include; LayoutLoadingBinding.bind then resolves
      // the loading layout's own children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.qa_list;
      RecyclerView qaList = ViewBindings.findChildViewById(rootView, id);
      if (qaList == null) {
        break missingId;
      }

      id = R.id.question_title_container;
      LinearLayoutCompat questionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleContainer == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      LinearLayoutCompat searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's parameter order exactly: several share
      // a type, so a swap would still compile but fill the wrong fields.
      return new ActivityHelpCenterBinding((LinearLayoutCompat) rootView, binding_appbar,
          feedbackHistory, feedbackNew, ivKf, binding_loading, qaList, questionTitleContainer,
          refresh, searchBarContainer, searchEdit);
    }
    // Only reached by a break. For example, if feedback_history and search_edit were both absent,
    // the break at the feedback_history check leaves that id here and search_edit is never
    // examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
