/*
 * Binds a row with one text view and no button. inflate creates the row detached, adds it to
 * parent only on request, and passes the root to bind. bind finds info or throws a
 * NullPointerException with info's resource name.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.item_free_code_used, a trial code that has been used.
 */
public final class ItemFreeCodeUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView info;

  private ItemFreeCodeUsedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeCodeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeCodeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_code_used, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeCodeUsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // info is the only required view, so it is the only id this message can ever name.
      id = R.id.info;
      MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, or the cast throws.
      return new ItemFreeCodeUsedBinding((LinearLayoutCompat) rootView, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
