/*
 * Binds the views of the layout_answer_computer_score layout, whose root is a ConstraintLayout, to
 * typed fields that include a RecyclerView and several text views. Both inflate methods build the
 * tree and end in bind, and bind also accepts a root inflated elsewhere. bind resolves thirteen
 * children by ID, in a fixed order, and hands them with the root to the private constructor. Every
 * public field is a child found by ID; the root itself is reachable only through getRoot.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class LayoutAnswerComputerScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llSeeTest;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAnswerState;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSeeTest;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTimeSurplus;

  @NonNull
  public final TextView tvTimeUse;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists.
   */
  private LayoutAnswerComputerScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LinearLayout llBottom, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llSeeTest, @NonNull RecyclerView rvAnswerState, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvExit,
      @NonNull TextView tvSeeTest, @NonNull TextView tvTimeAll, @NonNull TextView tvTimeSurplus,
      @NonNull TextView tvTimeUse) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.llBottom = llBottom;
    this.llExit = llExit;
    this.llSeeTest = llSeeTest;
    this.rvAnswerState = rvAnswerState;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvExit = tvExit;
    this.tvSeeTest = tvSeeTest;
    this.tvTimeAll = tvTimeAll;
    this.tvTimeSurplus = tvTimeSurplus;
    this.tvTimeUse = tvTimeUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerComputerScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerComputerScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_answer_computer_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerComputerScoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_see_test;
      LinearLayout llSeeTest = ViewBindings.findChildViewById(rootView, id);
      if (llSeeTest == null) {
        break missingId;
      }

      id = R.id.rv_answer_state;
      // Must be a RecyclerView or a subclass; a different view type with this ID fails here with
      // ClassCastException.
      RecyclerView rvAnswerState = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerState == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_see_test;
      TextView tvSeeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTest == null) {
        break missingId;
      }

      id = R.id.tv_time_all;
      TextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      id = R.id.tv_time_surplus;
      TextView tvTimeSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSurplus == null) {
        break missingId;
      }

      id = R.id.tv_time_use;
      TextView tvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUse == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutAnswerComputerScoreBinding((ConstraintLayout) rootView, cl1, llBottom,
          llExit, llSeeTest, rvAnswerState, tv1, tv2, tv3, tvExit, tvSeeTest, tvTimeAll,
          tvTimeSurplus, tvTimeUse);
    }
    // id still holds the failed ID; getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
