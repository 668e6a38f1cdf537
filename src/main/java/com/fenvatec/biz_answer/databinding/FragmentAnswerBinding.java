/*
 * Binds the fragment_answer layout: a ViewPager2, three bottom-bar variants and a loading layout,
 * the last four each wrapped in its own binding. bind finds each included view by id under the
 * LinearLayoutCompat root, then at once hands it to that binding's bind so the nested binding
 * resolves its own children. Lookups and nested binds alternate in a fixed order, and the first
 * missing id ends the process with a NullPointerException naming it. Callers reach bottom-bar
 * children through bottomBar, bottomBarMock or bottomBarMockResult, not through this class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager2 answerPager;

  /**
   * Nested binding whose root is the view found under bottom_bar, so its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutAnswerBottomBarBinding bottomBar;

  @NonNull
  public final LayoutAnswerBottomBarMockBinding bottomBarMock;

  @NonNull
  public final LayoutAnswerBottomBarMockResultBinding bottomBarMockResult;

  /**
   * Its binding class comes from the biz_base databinding package, not from this one.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  private FragmentAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 answerPager, @NonNull LayoutAnswerBottomBarBinding bottomBar,
      @NonNull LayoutAnswerBottomBarMockBinding bottomBarMock,
      @NonNull LayoutAnswerBottomBarMockResultBinding bottomBarMockResult,
      @NonNull LayoutLoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.answerPager = answerPager;
    this.bottomBar = bottomBar;
    this.bottomBarMock = bottomBarMock;
    this.bottomBarMockResult = bottomBarMockResult;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_pager;
      ViewPager2 answerPager = ViewBindings.findChildViewById(rootView, id);
      if (answerPager == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before the next lookup, so a child missing inside bottom_bar makes the nested bind
      // throw with that layout's id before bottom_bar_mock is checked.
      LayoutAnswerBottomBarBinding bindingBottomBar = LayoutAnswerBottomBarBinding.bind(bottomBar);

      id = R.id.bottom_bar_mock;
      View bottomBarMock = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMock == null) {
        break missingId;
      }
      LayoutAnswerBottomBarMockBinding bindingBottomBarMock = LayoutAnswerBottomBarMockBinding.bind(bottomBarMock);

      id = R.id.bottom_bar_mock_result;
      View bottomBarMockResult = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMockResult == null) {
        break missingId;
      }
      LayoutAnswerBottomBarMockResultBinding bindingBottomBarMockResult = LayoutAnswerBottomBarMockResultBinding.bind(bottomBarMockResult);

      // Last lookup; reaching it means the pager and all three bottom bars were found and bound.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingBinding bindingLoadingLayout = LayoutLoadingBinding.bind(loadingLayout);

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentAnswerBinding((LinearLayoutCompat) rootView, answerPager,
          bindingBottomBar, bindingBottomBarMock, bindingBottomBarMockResult, bindingLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
