/*
 * Binds the layout_item_aids_question layout: a LinearLayoutCompat root containing a
 * MaterialTextView named tab_name. Each entry point ends in bind, which does the one lookup before
 * calling the private constructor.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;

public final class LayoutItemAidsQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tabName;

  /**
   * Only bind calls this, and only once tabName is known to be non-null.
   */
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
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the caller must
    // add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAidsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView instead of the inflater's flag, so bind always receives the
    // layout root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_aids_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAidsQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs only under this rootView, so the tab_name id used by other layouts in this
      // package does not interfere.
      id = R.id.tab_name;
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new LayoutItemAidsQuestionBinding((LinearLayoutCompat) rootView, tabName);
    }
    // Turns the stored id into a readable resource name for the message; no binding is returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
