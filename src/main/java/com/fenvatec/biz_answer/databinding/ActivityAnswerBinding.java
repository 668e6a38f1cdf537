/*
 * Binds the activity_answer layout, a CoordinatorLayout root holding an appbar and a
 * FragmentContainerView, to typed fields. Either inflate overload inflates the layout and hands
 * the root to bind, which checks both required ids in order and throws NullPointerException naming
 * the first one missing.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityAnswer;

  private ActivityAnswerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appbar,
      @NonNull FragmentContainerView navHostFragmentActivityAnswer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.navHostFragmentActivityAnswer = navHostFragmentActivityAnswer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater so that bind gets the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built before nav_host_fragment_activity_answer is looked up, so a layout missing both
      // views reports appbar.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.nav_host_fragment_activity_answer;
      FragmentContainerView navHostFragmentActivityAnswer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityAnswer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityAnswerBinding((CoordinatorLayout) rootView, binding_appbar,
          navHostFragmentActivityAnswer);
    }
    // Only a failed lookup reaches here; id names that view, for example package:id/appbar when
    // the appbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
