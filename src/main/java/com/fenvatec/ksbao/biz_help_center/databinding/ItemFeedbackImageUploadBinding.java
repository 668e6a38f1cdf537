/*
 * Gives typed access to the one view of the item_feedback_image_upload layout: the inflate methods
 * build the tree, and bind checks that iv_upload exists below the root before wrapping both,
 * throwing with the id's resource name when it does not.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_help_center.R;

/**
 * Binding for item_feedback_image_upload, the add-picture tile (layout shared with biz_asl).
 */
public final class ItemFeedbackImageUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUpload;

  private ItemFeedbackImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUpload) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_feedback_image_upload, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageUploadBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // The only required child, so any missing-view error names iv_upload.
      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFeedbackImageUploadBinding((ConstraintLayout) rootView, ivUpload);
    }
    // Reached only when iv_upload is absent; the name has the form package:id/iv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
