/*
 * Holds typed references to the confirm button, hint text and title of the
 * dialog_test_style_explain layout, whose root is a ConstraintLayout. inflate creates the view
 * tree and hands its root to bind. bind resolves the three children in a fixed order and
 * constructs the binding only once all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogTestStyleExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvTitle;

  private DialogTestStyleExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvHintContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvHintContent = tvHintContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestStyleExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; inflating with
   * false first means bind receives the layout root, not parent.
   */
  @NonNull
  public static DialogTestStyleExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_test_style_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestStyleExplainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and feeds the error
    // message.
    int id;
    // Lookups run btn_confirm, tv_hint_content, tv_title; the first null ends the block, so with
    // btn_confirm missing the other two are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      return new DialogTestStyleExplainBinding((ConstraintLayout) rootView, btnConfirm,
          tvHintContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
