/*
 * Holds typed references into the item_study_title layout: two nested ConstraintLayouts, an image
 * and two text views. The inflate overloads build the tree and pass it to bind, which runs five
 * lookups one after another inside a labeled block. A view that is not found breaks out to a
 * shared error path instead of returning. Only a complete set of views yields an instance.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.mylibrary.R;

public final class ItemStudyTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the c_layout_content ID, unlike the root stored above.
   */
  @NonNull
  public final ConstraintLayout cLayoutContent;

  @NonNull
  public final ConstraintLayout cLayoutTitle;

  @NonNull
  public final ImageView ivStartBg;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * A second title text view, bound by its own ID tv_content_title2 and separate from
   * tvContentTitle.
   */
  @NonNull
  public final TextView tvContentTitle2;

  private ItemStudyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutContent, @NonNull ConstraintLayout cLayoutTitle,
      @NonNull ImageView ivStartBg, @NonNull TextView tvContentTitle,
      @NonNull TextView tvContentTitle2) {
    this.rootView = rootView;
    this.cLayoutContent = cLayoutContent;
    this.cLayoutTitle = cLayoutTitle;
    this.ivStartBg = ivStartBg;
    this.tvContentTitle = tvContentTitle;
    this.tvContentTitle2 = tvContentTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps root as the inflated layout root; parent only shapes its layout params, and
    // adding to parent happens below when requested.
    View root = inflater.inflate(R.layout.item_study_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTitleBinding bind(@NonNull View rootView) {
    // Left at the last ID tried, which is the one the error path reports.
    int id;
    missingId: {
      // This order decides which ID is reported when several are absent: c_layout_content is
      // checked first, so it is named even if all five are gone.
      id = R.id.c_layout_content;
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.c_layout_title;
      ConstraintLayout cLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutTitle == null) {
        break missingId;
      }

      id = R.id.iv_start_bg;
      ImageView ivStartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBg == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title2;
      TextView tvContentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ItemStudyTitleBinding((ConstraintLayout) rootView, cLayoutContent, cLayoutTitle,
          ivStartBg, tvContentTitle, tvContentTitle2);
    }
    // Runs only after a break; every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
