/*
 * Gives typed access to a list row's text and button, by inflating the row layout or by binding an
 * existing row view. bind looks up info, then submit, and throws naming the first one absent. A
 * returned binding therefore never holds a null field.
 */
package com.fenvatec.biz_event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_event.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.item_free_code_got, a received trial code that can be activated.
 */
public final class ItemFreeCodeGotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView info;

  @NonNull
  public final MaterialButton submit;

  /**
   * Private, so bind is the only way to build one.
   */
  private ItemFreeCodeGotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView info, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.info = info;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCodeGotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCodeGotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the row get LayoutParams from a list parent without
    // being added to it; if asked, addView attaches it.
    View root = inflater.inflate(R.layout.item_free_code_got, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCodeGotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.info;
      // findChildViewById searches only below rootView, never rootView itself, so a root that is
      // not a ViewGroup finds nothing and ends in the exception.
      MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ItemFreeCodeGotBinding((LinearLayoutCompat) rootView, info, submit);
    }
    // Example: a row without submit reaches here with id = R.id.submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
