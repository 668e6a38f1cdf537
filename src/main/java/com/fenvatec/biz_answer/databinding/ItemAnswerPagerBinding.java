/*
 * Gives typed access to the item_answer_pager layout, a FrameLayout root with buttons, text, an
 * option list, a scroll view and three included sub-layouts. bind resolves eleven children in a
 * fixed order and stops at the first absent one. For each included layout, it finds the include's
 * root view and hands it to that layout's own binding class, so the nested holders are built
 * before this one. inflate only produces the view tree and defers to bind.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;

public final class ItemAnswerPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnViewAnswer;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  /**
   * Holds a nested binding rather than a view; the included layout's views are reached through its
   * fields, and its root is the view found under content_input.
   */
  @NonNull
  public final ItemRecyclerQuestionInputBinding contentInput;

  @NonNull
  public final LayoutAnswerSummaryBinding contentSummary;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llOption;

  /**
   * Its binding class comes from the com.fenvatec.biz_base.databinding package; only the include's
   * root is looked up here, under loading_layout.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView testName;

  @NonNull
  public final MaterialButton testType;

  private ItemAnswerPagerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnViewAnswer, @NonNull LinearLayoutCompat contentContainer,
      @NonNull ItemRecyclerQuestionInputBinding contentInput,
      @NonNull LayoutAnswerSummaryBinding contentSummary, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llOption, @NonNull LayoutLoadingBinding loadingLayout,
      @NonNull RecyclerView optionList, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView testName, @NonNull MaterialButton testType) {
    this.rootView = rootView;
    this.btnViewAnswer = btnViewAnswer;
    this.contentContainer = contentContainer;
    this.contentInput = contentInput;
    this.contentSummary = contentSummary;
    this.llInput = llInput;
    this.llOption = llOption;
    this.loadingLayout = loadingLayout;
    this.optionList = optionList;
    this.scrollView = scrollView;
    this.testName = testName;
    this.testType = testType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches on its own, so the returned binding's root is this layout's
    // FrameLayout, not the parent passed in.
    View root = inflater.inflate(R.layout.item_answer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerPagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_view_answer;
      // Declared as Button, so a MaterialButton under btn_view_answer also fits, since
      // MaterialButton extends Button.
      Button btnViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAnswer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_input;
      // Found as a plain View because it is only passed on to the nested binding's bind.
      View contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, without the missing-id
      // message below, and the later lookups are skipped.
      ItemRecyclerQuestionInputBinding binding_contentInput = ItemRecyclerQuestionInputBinding.bind(contentInput);

      id = R.id.content_summary;
      View contentSummary = ViewBindings.findChildViewById(rootView, id);
      if (contentSummary == null) {
        break missingId;
      }
      LayoutAnswerSummaryBinding binding_contentSummary = LayoutAnswerSummaryBinding.bind(contentSummary);

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test_name;
      MaterialTextView testName = ViewBindings.findChildViewById(rootView, id);
      if (testName == null) {
        break missingId;
      }

      id = R.id.test_type;
      MaterialButton testType = ViewBindings.findChildViewById(rootView, id);
      if (testType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a wrong root type shows
      // as ClassCastException only when every id was found.
      return new ItemAnswerPagerBinding((FrameLayout) rootView, btnViewAnswer, contentContainer,
          binding_contentInput, binding_contentSummary, llInput, llOption, binding_loadingLayout,
          optionList, scrollView, testName, testType);
    }
    // For example, if every view up to loading_layout exists but option_list does not, id was last
    // set to option_list's id, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
