/*
 * Binds the answer summary layout. bind finds twelve text and container views by id under the root
 * and exposes the root twice, through getRoot and as summaryContainer. Both inflate paths end in
 * bind, which throws a NullPointerException naming the first view it cannot find, so a returned
 * binding has every field set.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class LayoutAnswerSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView analytics;

  @NonNull
  public final MaterialTextView analyticsLabel;

  @NonNull
  public final MaterialTextView answer;

  @NonNull
  public final ConstraintLayout cLayoutAnalytics;

  @NonNull
  public final ConstraintLayout cLayoutDialog;

  @NonNull
  public final MaterialTextView knowledge;

  @NonNull
  public final MaterialTextView knowledgeLabel;

  @NonNull
  public final MaterialTextView myAnswer;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final MaterialTextView noteLabel;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayoutCompat summaryContainer;

  @NonNull
  public final TextView tvBuyDialog;

  @NonNull
  public final TextView tvHint;

  /**
   * The constructor only stores references. bind has already checked every child for null before
   * calling it, and the root is passed twice, once as rootView and once as summaryContainer.
   */
  private LayoutAnswerSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView analytics, @NonNull MaterialTextView analyticsLabel,
      @NonNull MaterialTextView answer, @NonNull ConstraintLayout cLayoutAnalytics,
      @NonNull ConstraintLayout cLayoutDialog, @NonNull MaterialTextView knowledge,
      @NonNull MaterialTextView knowledgeLabel, @NonNull MaterialTextView myAnswer,
      @NonNull MaterialTextView note, @NonNull MaterialTextView noteLabel,
      @NonNull LinearLayoutCompat summaryContainer, @NonNull TextView tvBuyDialog,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.analytics = analytics;
    this.analyticsLabel = analyticsLabel;
    this.answer = answer;
    this.cLayoutAnalytics = cLayoutAnalytics;
    this.cLayoutDialog = cLayoutDialog;
    this.knowledge = knowledge;
    this.knowledgeLabel = knowledgeLabel;
    this.myAnswer = myAnswer;
    this.note = note;
    this.noteLabel = noteLabel;
    this.summaryContainer = summaryContainer;
    this.tvBuyDialog = tvBuyDialog;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutAnswerSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even with a parent, so the parent only supplies layout params for the
    // root. Adding the view happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.layout_answer_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerSummaryBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in the order written, and the first null ends the scan. For example, if both
    // note and tv_hint are absent, the error names note and tv_hint is never looked up.
    missingId: {
      id = R.id.analytics;
      MaterialTextView analytics = ViewBindings.findChildViewById(rootView, id);
      if (analytics == null) {
        break missingId;
      }

      id = R.id.analytics_label;
      MaterialTextView analyticsLabel = ViewBindings.findChildViewById(rootView, id);
      if (analyticsLabel == null) {
        break missingId;
      }

      id = R.id.answer;
      MaterialTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.c_layout_analytics;
      ConstraintLayout cLayoutAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutAnalytics == null) {
        break missingId;
      }

      id = R.id.c_layout_dialog;
      ConstraintLayout cLayoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutDialog == null) {
        break missingId;
      }

      id = R.id.knowledge;
      MaterialTextView knowledge = ViewBindings.findChildViewById(rootView, id);
      if (knowledge == null) {
        break missingId;
      }

      id = R.id.knowledge_label;
      MaterialTextView knowledgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLabel == null) {
        break missingId;
      }

      id = R.id.my_answer;
      MaterialTextView myAnswer = ViewBindings.findChildViewById(rootView, id);
      if (myAnswer == null) {
        break missingId;
      }

      id = R.id.note;
      MaterialTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_label;
      MaterialTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      // The container is not looked up by id because findChildViewById searches only beneath the
      // root, and this container is the root itself. The cast throws ClassCastException if the
      // inflated root is another type, before the remaining two lookups run.
      LinearLayoutCompat summaryContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_buy_dialog;
      TextView tvBuyDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDialog == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The same root object is passed for rootView and summaryContainer, so both fields refer to
      // one view.
      return new LayoutAnswerSummaryBinding((LinearLayoutCompat) rootView, analytics, analyticsLabel,
          answer, cLayoutAnalytics, cLayoutDialog, knowledge, knowledgeLabel, myAnswer, note,
          noteLabel, summaryContainer, tvBuyDialog, tvHint);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
