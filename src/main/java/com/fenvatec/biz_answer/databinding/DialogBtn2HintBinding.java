/*
 * Wraps the dialog_btn2_hint layout with the same four TextView fields as the two-button hint
 * bindings: btn_cancel, btn_right, tv_hint_content and tv_title, beside a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind checks the ids in order and returns a binding only
 * when all are present. A missing id makes it throw a NullPointerException that names that id.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class DialogBtn2HintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so a Button or any other TextView subclass under btn_cancel passes the cast in
   * bind.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvTitle;

  private DialogBtn2HintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnRight, @NonNull TextView tvHintContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.tvHintContent = tvHintContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtn2HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtn2HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws before bind is reached.
    View root = inflater.inflate(R.layout.dialog_btn2_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtn2HintBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // For example, a layout lacking only tv_title passes three checks, and the fourth break leaves
    // id holding R.id.tv_title for the message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws if the root is not a
      // ConstraintLayout.
      return new DialogBtn2HintBinding((ConstraintLayout) rootView, btnCancel, btnRight,
          tvHintContent, tvTitle);
    }
    // The full resource name of the failing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
