/*
 * Binds the dialog_answer_more layout to five non-null child views under a LinearLayoutCompat
 * root. inflate builds the tree and passes its root to bind. bind resolves each ID in order and
 * either returns the finished binding or throws a NullPointerException naming the first missing
 * view.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

/**
 * The fields are final and set once, so the object only carries references found by bind.
 */
public final class DialogAnswerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAiBottom;

  @NonNull
  public final LinearLayout llMoreMode;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView tvMoreCard;

  @NonNull
  public final TextView tvMoreTitle;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private DialogAnswerMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAiBottom, @NonNull LinearLayout llMoreMode,
      @NonNull SwitchCompat switchWidget, @NonNull TextView tvMoreCard,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.ivAiBottom = ivAiBottom;
    this.llMoreMode = llMoreMode;
    this.switchWidget = switchWidget;
    this.tvMoreCard = tvMoreCard;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root handed to bind is the dialog layout itself; attaching,
    // if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_answer_more, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this fixed order, so when several views are absent, iv_ai_bottom is
    // reported before ll_more_mode and the rest.
    missingId: {
      id = R.id.iv_ai_bottom;
      ImageView ivAiBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAiBottom == null) {
        break missingId;
      }

      id = R.id.ll_more_mode;
      LinearLayout llMoreMode = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMode == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, and the field name copies it
      // unchanged.
      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      id = R.id.tv_more_card;
      TextView tvMoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCard == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new DialogAnswerMoreBinding((LinearLayoutCompat) rootView, ivAiBottom, llMoreMode,
          switchWidget, tvMoreCard, tvMoreTitle);
    }
    // id holds the ID that failed when the block was left; its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
