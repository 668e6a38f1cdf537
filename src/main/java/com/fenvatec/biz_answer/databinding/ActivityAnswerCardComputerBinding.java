/*
 * Binds the activity_answer_card_computer layout to typed, non-null view references so callers
 * reach its widgets as fields instead of repeated ID lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required view by ID in a fixed order and
 * wraps three included sub-layouts in their own binding objects. It constructs the instance only
 * when every view is found; otherwise it stops at the first gap and throws a NullPointerException
 * naming that ID. Once built, the binding holds no other state, and getRoot returns the outer
 * LinearLayout under which all fields were found.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.views.ControlViewpager;

/**
 * Every field is assigned once in the private constructor, so an instance exists only after bind
 * has confirmed that all required views are present.
 */
public final class ActivityAnswerCardComputerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cSubmitCollect;

  @NonNull
  public final ConstraintLayout clTest;

  /**
   * Holds a nested binding for an included layout rather than a raw view, so the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeTitleBlueBinding includeTitle;

  @NonNull
  public final ImageView ivCollection;

  /**
   * llAnswerScore and llAnswerSheet, like includeTitle, are nested bindings whose bind calls have
   * already checked their own child views.
   */
  @NonNull
  public final LayoutAnswerComputerScoreBinding llAnswerScore;

  @NonNull
  public final LayoutAnswerSheetComputerBinding llAnswerSheet;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llPagerDetail;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbCurrent;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCountAll;

  @NonNull
  public final TextView tvCountAnswer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAllAnswer;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ControlViewpager vpPager;

  /**
   * Private, so bind is the only caller, and it passes non-null arguments that were each checked
   * just before.
   */
  private ActivityAnswerCardComputerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cSubmitCollect, @NonNull ConstraintLayout clTest,
      @NonNull IncludeTitleBlueBinding includeTitle, @NonNull ImageView ivCollection,
      @NonNull LayoutAnswerComputerScoreBinding llAnswerScore,
      @NonNull LayoutAnswerSheetComputerBinding llAnswerSheet,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llPagerDetail,
      @NonNull LinearLayout llTime, @NonNull ProgressBar pbCurrent, @NonNull TextView tvCard,
      @NonNull TextView tvCountAll, @NonNull TextView tvCountAnswer, @NonNull TextView tvNext,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTimeAllAnswer,
      @NonNull TextView tvUp, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull ControlViewpager vpPager) {
    this.rootView = rootView;
    this.cSubmitCollect = cSubmitCollect;
    this.clTest = clTest;
    this.includeTitle = includeTitle;
    this.ivCollection = ivCollection;
    this.llAnswerScore = llAnswerScore;
    this.llAnswerSheet = llAnswerSheet;
    this.llCollection = llCollection;
    this.llPagerDetail = llPagerDetail;
    this.llTime = llTime;
    this.pbCurrent = pbCurrent;
    this.tvCard = tvCard;
    this.tvCountAll = tvCountAll;
    this.tvCountAnswer = tvCountAnswer;
    this.tvNext = tvNext;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeAllAnswer = tvTimeAllAnswer;
    this.tvUp = tvUp;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardComputerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, because
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardComputerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutParams still come from parent when one is
    // given. inflate called with true would return the parent rather than the inflated root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_answer_card_computer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardComputerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first ID that could
    // not be found, which the code after the block reports.
    missingId: {
      id = R.id.c_submit_collect;
      // findChildViewById searches below rootView, not rootView itself. A match of the wrong type
      // fails with ClassCastException at this typed assignment rather than returning null.
      ConstraintLayout cSubmitCollect = ViewBindings.findChildViewById(rootView, id);
      if (cSubmitCollect == null) {
        break missingId;
      }

      id = R.id.cl_test;
      ConstraintLayout clTest = ViewBindings.findChildViewById(rootView, id);
      if (clTest == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. If a view inside the include is
      // missing, that call throws its own exception and the remaining lookups here never run.
      IncludeTitleBlueBinding binding_includeTitle = IncludeTitleBlueBinding.bind(includeTitle);

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ll_answer_score;
      View llAnswerScore = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerScore == null) {
        break missingId;
      }
      LayoutAnswerComputerScoreBinding binding_llAnswerScore = LayoutAnswerComputerScoreBinding.bind(llAnswerScore);

      id = R.id.ll_answer_sheet;
      View llAnswerSheet = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSheet == null) {
        break missingId;
      }
      LayoutAnswerSheetComputerBinding binding_llAnswerSheet = LayoutAnswerSheetComputerBinding.bind(llAnswerSheet);

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_pager_detail;
      LinearLayout llPagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPagerDetail == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pb_current;
      ProgressBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_count_all;
      TextView tvCountAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAll == null) {
        break missingId;
      }

      id = R.id.tv_count_answer;
      TextView tvCountAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAnswer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_all_answer;
      TextView tvTimeAllAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAllAnswer == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // The view with ID vp_pager must be a ControlViewpager for this assignment to succeed.
      ControlViewpager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityAnswerCardComputerBinding((LinearLayout) rootView, cSubmitCollect, clTest,
          binding_includeTitle, ivCollection, binding_llAnswerScore, binding_llAnswerSheet,
          llCollection, llPagerDetail, llTime, pbCurrent, tvCard, tvCountAll, tvCountAnswer, tvNext,
          tvSubmit, tvTime, tvTimeAllAnswer, tvUp, viewLine1, viewLine2, vpPager);
    }
    // Turns the numeric ID into a readable resource name; if only tv_time were absent, the name
    // would end in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never a partly filled
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
