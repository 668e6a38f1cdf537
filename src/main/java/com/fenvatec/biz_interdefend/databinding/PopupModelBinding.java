/*
 * Holds the two TextViews, tv_practice and tv_recite, of the popup_model layout, under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind finds tv_practice first and then tv_recite. The first one that cannot be found
 * stops binding, and its resource name goes into the thrown exception.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;

public final class PopupModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a built instance, because bind only calls the constructor after both lookups
   * have succeeded.
   */
  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvRecite;

  private PopupModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPractice,
      @NonNull TextView tvRecite) {
    this.rootView = rootView;
    this.tvPractice = tvPractice;
    this.tvRecite = tvRecite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout params from a container and is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupModelBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_practice exists but tv_recite does not, the second check breaks with id
    // equal to R.id.tv_recite, and the message names tv_recite.
    missingId: {
      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_recite;
      TextView tvRecite = ViewBindings.findChildViewById(rootView, id);
      if (tvRecite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new PopupModelBinding((ConstraintLayout) rootView, tvPractice, tvRecite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
