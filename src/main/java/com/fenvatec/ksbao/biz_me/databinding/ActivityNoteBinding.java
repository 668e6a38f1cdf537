/*
 * Wraps the activity_note layout, whose only bound view is its FrameLayout root; inflate builds
 * it, and bind checks and casts the root without looking up any child.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.ksbao.biz_me.R;

/**
 * Binding for activity_note; the root is the fragment container (R.id.fragment_container).
 */
public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityNoteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the returned view, ready for the cast in
    // bind.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, so a null root is caught here with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the root is a FrameLayout.
    return new ActivityNoteBinding((FrameLayout) rootView);
  }
}
