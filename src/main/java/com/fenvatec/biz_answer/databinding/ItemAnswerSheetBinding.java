/*
 * Gives typed access to the item_answer_sheet layout, a LinearLayout root with one text view,
 * tv_exam_num. inflate builds the tree and passes its root to bind, which checks that single child
 * before wrapping it.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class ItemAnswerSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExamNum;

  private ItemAnswerSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExamNum) {
    this.rootView = rootView;
    this.tvExamNum = tvExamNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerSheetBinding bind(@NonNull View rootView) {
    // With one required view, a plain if is enough and no labelled block is needed, yet the error
    // text keeps the same form as the other bindings here, naming the id through getResourceName.
    int id = R.id.tv_exam_num;
    TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
    if (tvExamNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout, after the child lookup has
    // passed.
    return new ItemAnswerSheetBinding((LinearLayout) rootView, tvExamNum);
  }
}
