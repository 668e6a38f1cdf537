/*
 * Binds the aids question item layout: a LinearLayoutCompat root holding one MaterialTextView with
 * the id tab_name. Both inflate paths end in bind, which throws if that view is absent, so a
 * returned binding always has a non-null tabName.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class LayoutItemAidsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the one child view bound from the item. It is found beneath the root, never as the
   * root itself.
   */
  @NonNull
  public final MaterialTextView tabName;

  private LayoutItemAidsQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAidsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAidsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params. The view is added to it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_aids_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAidsQuestionBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // With a single lookup, the only id that can be missing is tab_name, so the error message
    // always names it.
    missingId: {
      id = R.id.tab_name;
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutItemAidsQuestionBinding((LinearLayoutCompat) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
