/*
 * Binds the version_ai_que_dialog layout: a ConstraintLayout root with a CheckBox and two
 * ImageViews. inflate builds the tree and passes it to bind. bind looks up the three children by
 * id in a fixed order and builds the object only when all of them are present; otherwise it
 * throws, naming the first one that is missing.
 */
package com.fenvatec.biz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.R;

public final class VersionAiQueDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final ImageView ivAiClose;

  @NonNull
  public final ImageView ivAiQueBg;

  private VersionAiQueDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStatus, @NonNull ImageView ivAiClose, @NonNull ImageView ivAiQueBg) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.ivAiClose = ivAiClose;
    this.ivAiQueBg = ivAiQueBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionAiQueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionAiQueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_ai_que_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionAiQueDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Example: if cb_status is found but iv_ai_close is not, the break happens with id set to
      // R.id.iv_ai_close and the message names that view; iv_ai_que_bg is never checked.
      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.iv_ai_close;
      ImageView ivAiClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAiClose == null) {
        break missingId;
      }

      id = R.id.iv_ai_que_bg;
      ImageView ivAiQueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAiQueBg == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws a ClassCastException only when every child exists.
      return new VersionAiQueDialogBinding((ConstraintLayout) rootView, cbStatus, ivAiClose,
          ivAiQueBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
