/*
 * Binds one item_feedback_history layout and holds its content and date text views. Calling the
 * three-argument inflate with a parent and false lets the item take its layout parameters from
 * that parent while leaving it unattached. bind then resolves both ids and throws on the first one
 * missing.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ItemFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * content and date are both MaterialTextView, so the id alone decides which field each view
   * lands in.
   */
  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView date;

  private ItemFeedbackHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView content, @NonNull MaterialTextView date) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a LinearLayoutCompat.
      return new ItemFeedbackHistoryBinding((LinearLayoutCompat) rootView, content, date);
    }
    // For example, an item layout without a date view breaks at the date check, so the message
    // names the date id even though content was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
