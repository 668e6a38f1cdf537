/*
 * Binds the item_study_review_title layout to typed fields. inflate creates the tree, and bind
 * finds a nested ConstraintLayout, an image and a text view in that order. The constructor stores
 * them with the root. The fields are final, so the references stay fixed to the views found at
 * bind time.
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

public final class ItemStudyReviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the c_layout_title ID in bind rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout cLayoutTitle;

  @NonNull
  public final ImageView ivStartBg;

  @NonNull
  public final TextView tvContentTitle;

  private ItemStudyReviewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutTitle, @NonNull ImageView ivStartBg,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.cLayoutTitle = cLayoutTitle;
    this.ivStartBg = ivStartBg;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so inflate returns the layout root instead of parent; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_study_review_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReviewTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // A view with this ID but of another class makes the assignment throw ClassCastException
      // instead of breaking out.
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

      return new ItemStudyReviewTitleBinding((ConstraintLayout) rootView, cLayoutTitle, ivStartBg,
          tvContentTitle);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message; the
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
