/*
 * Binds the answer-sheet layout into typed final fields. Both inflate paths create the layout and
 * pass its root to bind, which finds each required child by id and stops with a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout,
 * because bind casts it without a check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class LayoutAnswerSheetComputerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final LinearLayout llAnswerAlready;

  @NonNull
  public final LinearLayout llAnswerNo;

  @NonNull
  public final RecyclerView rvAnswerCard;

  @NonNull
  public final TextView tvTitle2;

  private LayoutAnswerSheetComputerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack2, @NonNull LinearLayout llAnswerAlready,
      @NonNull LinearLayout llAnswerNo, @NonNull RecyclerView rvAnswerCard,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBack2 = ivBack2;
    this.llAnswerAlready = llAnswerAlready;
    this.llAnswerNo = llAnswerNo;
    this.rvAnswerCard = rvAnswerCard;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerSheetComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerSheetComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent from the root's XML attributes, and adding it is done apart from that. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_answer_sheet_computer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerSheetComputerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself. Lookups run in
    // the order written, so if both ll_answer_no and tv_title2 are absent, only ll_answer_no is
    // reported.
    missingId: {
      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ll_answer_already;
      LinearLayout llAnswerAlready = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerAlready == null) {
        break missingId;
      }

      id = R.id.ll_answer_no;
      LinearLayout llAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerNo == null) {
        break missingId;
      }

      id = R.id.rv_answer_card;
      RecyclerView rvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This is reached only after all five children were found, so every field of the new binding
      // is non-null. The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutAnswerSheetComputerBinding((LinearLayout) rootView, ivBack2,
          llAnswerAlready, llAnswerNo, rvAnswerCard, tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
