/*
 * Wraps the dialog_btn2_hint4 layout: two Button fields, btn_cancel and btn_right, three
 * TextViews, tv_hint_content, tv_hint_content2 and tv_title, and a ConstraintLayout root. inflate
 * builds the views and delegates to bind. bind searches for the five ids in order and stops at the
 * first one it cannot find, throwing a NullPointerException with its name. Only when all five are
 * found does bind construct the binding, whose fields then stay fixed.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class DialogBtn2Hint4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Button, so the view with this id must be a Button or a subclass; a plain TextView under
   * btn_cancel would throw ClassCastException in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvHintContent2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after each view has passed its null check.
   */
  private DialogBtn2Hint4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRight, @NonNull TextView tvHintContent, @NonNull TextView tvHintContent2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRight = btnRight;
    this.tvHintContent = tvHintContent;
    this.tvHintContent2 = tvHintContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtn2Hint4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtn2Hint4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params; the attach step below is separate and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_btn2_hint4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtn2Hint4Binding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // Order matters only for the message: if tv_hint_content2 and tv_title are both absent, the
    // break after tv_hint_content2 leaves id holding its id and tv_title is never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      // tv_hint_content2 is required just like the rest; a layout without it cannot be bound here.
      id = R.id.tv_hint_content2;
      TextView tvHintContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if dialog_btn2_hint4 has another root
      // type.
      return new DialogBtn2Hint4Binding((ConstraintLayout) rootView, btnCancel, btnRight,
          tvHintContent, tvHintContent2, tvTitle);
    }
    // getResourceName turns the failing id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
