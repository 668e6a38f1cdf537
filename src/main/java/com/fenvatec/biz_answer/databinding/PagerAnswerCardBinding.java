/*
 * Binds the pager's answer card page: a button and a RecyclerView under a ConstraintLayout root.
 * It uses the same rv_answer_card id as the answer-sheet binding, but each lookup searches only
 * beneath its own root, so the two do not collide. bind throws a NullPointerException naming the
 * first missing view.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class PagerAnswerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewAnswer;

  @NonNull
  public final RecyclerView rvAnswerCard;

  private PagerAnswerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewAnswer, @NonNull RecyclerView rvAnswerCard) {
    this.rootView = rootView;
    this.btnViewAnswer = btnViewAnswer;
    this.rvAnswerCard = rvAnswerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.pager_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerAnswerCardBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The button is checked before the list. If both are absent, only btn_view_answer is reported.
    missingId: {
      id = R.id.btn_view_answer;
      Button btnViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAnswer == null) {
        break missingId;
      }

      id = R.id.rv_answer_card;
      RecyclerView rvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerCard == null) {
        break missingId;
      }

      // This line is reached only with both children found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PagerAnswerCardBinding((ConstraintLayout) rootView, btnViewAnswer, rvAnswerCard);
    }
    // The message carries the resource name of the id stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
