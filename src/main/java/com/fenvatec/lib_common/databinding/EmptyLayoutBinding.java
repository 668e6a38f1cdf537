/*
 * Binds the empty_layout views: a retry button, an image and a description text inside a
 * LinearLayout. inflate builds the tree unattached and passes it to bind. bind looks up each child
 * id in order and throws a NullPointerException naming the first one missing.
 */
package com.fenvatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.lib_common.R;

/**
 * Holds the views of empty_layout; the root is the emptyLayout container itself.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvDesc;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivEmpty, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.emptyLayout = emptyLayout;
    this.ivEmpty = ivEmpty;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and applied by addView below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_retry, iv_empty, tv_desc. id holds the last one tried, so the
    // error names the first view not found.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the emptyLayout id, carried by the root
      // itself, is taken from this cast rather than looked up. This requires the root to be a
      // LinearLayout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, btnRetry, emptyLayout, ivEmpty,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
