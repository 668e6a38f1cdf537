/*
 * Binds the dialog_share layout to typed references for its two ImageViews and its
 * LinearLayoutCompat root. Callers either inflate the layout through one of the inflate overloads,
 * which then delegate to bind, or pass an already inflated root straight to bind. In both paths
 * bind looks up each required child by id and throws if one is absent, so a returned instance
 * holds no null views.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances come only from bind, after every view argument has been found.
   */
  private DialogShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAi,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned View is the layout's own root and not parent,
   * while parent still supplies layout params; with attachToParent true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that was not found; if iv_ai is found but iv_close is not, the message names
    // iv_close.
    missingId: {
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayoutCompat.
      return new DialogShareBinding((LinearLayoutCompat) rootView, ivAi, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
