/*
 * Wraps the card-status layout, which exposes no child views, only its RelativeLayout root. Both
 * inflate paths end in bind, which checks the root for null and casts it.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_answer.R;

public final class LayoutCardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutCardStatusBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardStatusBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root. The cast would pass, and
    // getRoot would return null despite its NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutCardStatusBinding((RelativeLayout) rootView);
  }
}
