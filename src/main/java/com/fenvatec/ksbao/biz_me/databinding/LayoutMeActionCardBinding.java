/*
 * Binds the me-section action card layout to typed references: two LinearLayout containers, for
 * account and check-in, and a check-in summary text. inflate loads the layout, optionally attaches
 * it, and calls bind. bind checks each child in turn and throws with the resource name of the
 * first one missing, so a returned holder always has all three.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_me.R;

public final class LayoutMeActionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole container is exposed rather than its children, so callers act on the group as one
   * view.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final LinearLayout checkinContainer;

  @NonNull
  public final MaterialTextView checkinSummary;

  private LayoutMeActionCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull LinearLayout checkinContainer,
      @NonNull MaterialTextView checkinSummary) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.checkinContainer = checkinContainer;
    this.checkinSummary = checkinSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false gives the root layout params from the parent without attaching it;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_me_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeActionCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup searches the whole tree below rootView, not just its direct children. That
      // means a view nested inside another container is still found.
      id = R.id.account_container;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.checkin_container;
      LinearLayout checkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkinContainer == null) {
        break missingId;
      }

      // checkinSummary is looked up from the root rather than from checkinContainer. Moving it
      // between containers in the layout therefore needs no change here.
      id = R.id.checkin_summary;
      MaterialTextView checkinSummary = ViewBindings.findChildViewById(rootView, id);
      if (checkinSummary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the three children come from the lookups above in
      // the same order as the constructor parameters.
      return new LayoutMeActionCardBinding((LinearLayout) rootView, accountContainer,
          checkinContainer, checkinSummary);
    }
    // The error names the first missing id. For example, if both checkin ids are absent, it ends
    // in id/checkin_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
