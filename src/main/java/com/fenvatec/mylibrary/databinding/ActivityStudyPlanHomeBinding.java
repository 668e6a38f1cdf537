/*
 * Holds typed references to every view the layout R.layout.activity_study_plan_home needs,
 * including two nested bindings, one for the transparent app bar and one for the included month
 * section. Callers get an instance from either inflate method or by passing an already inflated
 * root to bind. bind runs forty-one lookups in a fixed order under that root and stops at the
 * first one that fails. When all succeed, it passes the results to the private constructor in the
 * same order. After construction the object only hands out these final references, and getRoot
 * returns the root for a window or parent.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarTransparentBinding;
import com.fenvatec.mylibrary.R;
import com.fenvatec.study.views.CustomSeekBar;

public final class ActivityStudyPlanHomeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, so callers reach the hierarchy through the root or
   * the typed fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the views inside the transparent app bar are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAppbarTransparentBinding appbar;

  @NonNull
  public final ConstraintLayout cLayoutChapterPlan;

  @NonNull
  public final ConstraintLayout cLayoutComplete;

  @NonNull
  public final ConstraintLayout cLayoutCountdown;

  @NonNull
  public final ConstraintLayout cLayoutProgressbar;

  @NonNull
  public final ConstraintLayout cLayoutStatus;

  @NonNull
  public final ConstraintLayout cLayoutWeekPlan;

  @NonNull
  public final ConstraintLayout cLayoutWeekStatus;

  /**
   * Also a nested binding. bind finds the include's root by the include_month id and wraps it, so
   * the month section's views are reached through this object.
   */
  @NonNull
  public final IncludeMonthExamBinding includeMonth;

  @NonNull
  public final ImageView ivChapterPractice;

  @NonNull
  public final ImageView ivPlanCompleteEndBg;

  /**
   * Shares its id name with other layouts in this module, but bind searches only under this root,
   * so the same R.id constant finds this layout's view.
   */
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopPlanEnd;

  @NonNull
  public final LinearLayout llExamCount;

  @NonNull
  public final CustomSeekBar pbCurrent;

  @NonNull
  public final RelativeLayout rlRvBg;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager, so callers must
   * attach both before items appear.
   */
  @NonNull
  public final RecyclerView rvItem1;

  @NonNull
  public final TextView tvChapterPractice;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final TextView tvCurrentWeekPlan;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvGradeNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNameHint;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvStartPlan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvStudyRecover;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvStudySubscriber;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvWeekProgressbar;

  @NonNull
  public final TextView tvWeekRightCode;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup without a cast
   * failing.
   */
  @NonNull
  public final View viewChapterSplit;

  @NonNull
  public final View viewSplit;

  /**
   * The argument order must match the call at the end of bind exactly. Many neighbouring
   * parameters are TextView, so a swapped pair would still compile and point fields at the wrong
   * views.
   */
  private ActivityStudyPlanHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarTransparentBinding appbar, @NonNull ConstraintLayout cLayoutChapterPlan,
      @NonNull ConstraintLayout cLayoutComplete, @NonNull ConstraintLayout cLayoutCountdown,
      @NonNull ConstraintLayout cLayoutProgressbar, @NonNull ConstraintLayout cLayoutStatus,
      @NonNull ConstraintLayout cLayoutWeekPlan, @NonNull ConstraintLayout cLayoutWeekStatus,
      @NonNull IncludeMonthExamBinding includeMonth, @NonNull ImageView ivChapterPractice,
      @NonNull ImageView ivPlanCompleteEndBg, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopPlanEnd, @NonNull LinearLayout llExamCount,
      @NonNull CustomSeekBar pbCurrent, @NonNull RelativeLayout rlRvBg,
      @NonNull RecyclerView rvItem1, @NonNull TextView tvChapterPractice,
      @NonNull TextView tvCountdown, @NonNull TextView tvCurrentNumber,
      @NonNull TextView tvCurrentWeekPlan, @NonNull TextView tvDay, @NonNull TextView tvExp,
      @NonNull TextView tvGradeNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvPlanName, @NonNull TextView tvPlanNameHint,
      @NonNull TextView tvRightNum, @NonNull TextView tvStartPlan, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusHint, @NonNull TextView tvStudyRecover,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvStudySubscriber,
      @NonNull TextView tvTimeNum, @NonNull TextView tvWeekProgressbar,
      @NonNull TextView tvWeekRightCode, @NonNull View viewChapterSplit, @NonNull View viewSplit) {
    // Assignment only; the constructor does no checks of its own and relies on bind having
    // rejected every null first.
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutChapterPlan = cLayoutChapterPlan;
    this.cLayoutComplete = cLayoutComplete;
    this.cLayoutCountdown = cLayoutCountdown;
    this.cLayoutProgressbar = cLayoutProgressbar;
    this.cLayoutStatus = cLayoutStatus;
    this.cLayoutWeekPlan = cLayoutWeekPlan;
    this.cLayoutWeekStatus = cLayoutWeekStatus;
    this.includeMonth = includeMonth;
    this.ivChapterPractice = ivChapterPractice;
    this.ivPlanCompleteEndBg = ivPlanCompleteEndBg;
    this.ivTopBg = ivTopBg;
    this.ivTopPlanEnd = ivTopPlanEnd;
    this.llExamCount = llExamCount;
    this.pbCurrent = pbCurrent;
    this.rlRvBg = rlRvBg;
    this.rvItem1 = rvItem1;
    this.tvChapterPractice = tvChapterPractice;
    this.tvCountdown = tvCountdown;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvCurrentWeekPlan = tvCurrentWeekPlan;
    this.tvDay = tvDay;
    this.tvExp = tvExp;
    this.tvGradeNum = tvGradeNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameHint = tvPlanNameHint;
    this.tvRightNum = tvRightNum;
    this.tvStartPlan = tvStartPlan;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvStudyRecover = tvStudyRecover;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudySubscriber = tvStudySubscriber;
    this.tvTimeNum = tvTimeNum;
    this.tvWeekProgressbar = tvWeekProgressbar;
    this.tvWeekRightCode = tvWeekRightCode;
    this.viewChapterSplit = viewChapterSplit;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout to match the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without parent layout params, so the
    // caller must place it itself, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false here so that inflate returns the layout root rather than the parent. Passing the
    // parent still lets the root's layout params be built for it before any attach.
    View root = inflater.inflate(R.layout.activity_study_plan_home, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind call does all the view checking.
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Every lookup first records its id, so the exception reports the earliest failure in this
      // order. If both tv_day and view_split were absent, the message would name tv_day, because
      // it is checked first.
      id = R.id.appbar;
      // The app bar is fetched as a plain View because it is the root of an included layout, and
      // it is wrapped in its binding only after the null check.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup, so the nested binding exists by the time the
      // constructor is called.
      LayoutAppbarTransparentBinding binding_appbar = LayoutAppbarTransparentBinding.bind(appbar);

      id = R.id.c_layout_chapter_plan;
      ConstraintLayout cLayoutChapterPlan = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutChapterPlan == null) {
        break missingId;
      }

      id = R.id.c_layout_complete;
      ConstraintLayout cLayoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutComplete == null) {
        break missingId;
      }

      id = R.id.c_layout_countdown;
      ConstraintLayout cLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutCountdown == null) {
        break missingId;
      }

      id = R.id.c_layout_progressbar;
      ConstraintLayout cLayoutProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutProgressbar == null) {
        break missingId;
      }

      id = R.id.c_layout_status;
      ConstraintLayout cLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutStatus == null) {
        break missingId;
      }

      id = R.id.c_layout_week_plan;
      ConstraintLayout cLayoutWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutWeekPlan == null) {
        break missingId;
      }

      id = R.id.c_layout_week_status;
      ConstraintLayout cLayoutWeekStatus = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutWeekStatus == null) {
        break missingId;
      }

      id = R.id.include_month;
      // Same pattern as the app bar: the include's root is found under its include id, checked for
      // null, and then wrapped.
      View includeMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeMonth == null) {
        break missingId;
      }
      IncludeMonthExamBinding binding_includeMonth = IncludeMonthExamBinding.bind(includeMonth);

      id = R.id.iv_chapter_practice;
      ImageView ivChapterPractice = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterPractice == null) {
        break missingId;
      }

      id = R.id.iv_plan_complete_end_bg;
      ImageView ivPlanCompleteEndBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanCompleteEndBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_plan_end;
      ImageView ivTopPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPlanEnd == null) {
        break missingId;
      }

      id = R.id.ll_exam_count;
      // The local's declared type is what checks the view's class. If a view with ll_exam_count is
      // not a LinearLayout, a ClassCastException is thrown here instead of the missing-view
      // exception.
      LinearLayout llExamCount = ViewBindings.findChildViewById(rootView, id);
      if (llExamCount == null) {
        break missingId;
      }

      id = R.id.pb_current;
      CustomSeekBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      id = R.id.rl_rv_bg;
      RelativeLayout rlRvBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRvBg == null) {
        break missingId;
      }

      id = R.id.rv_item1;
      // A RecyclerView under this id passes even if it is empty, because bind checks only presence
      // and type, not content.
      RecyclerView rvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_chapter_practice;
      TextView tvChapterPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterPractice == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_week_plan;
      TextView tvCurrentWeekPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeekPlan == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_grade_num;
      TextView tvGradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_hint;
      TextView tvPlanNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameHint == null) {
        break missingId;
      }

      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }

      id = R.id.tv_start_plan;
      TextView tvStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_study_recover;
      TextView tvStudyRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyRecover == null) {
        break missingId;
      }

      id = R.id.tv_study_status;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_study_subscriber;
      TextView tvStudySubscriber = ViewBindings.findChildViewById(rootView, id);
      if (tvStudySubscriber == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_week_progressbar;
      TextView tvWeekProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_week_right_code;
      TextView tvWeekRightCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRightCode == null) {
        break missingId;
      }

      id = R.id.view_chapter_split;
      // Like view_split below, this lookup accepts any view class, so it can fail only when the id
      // is absent.
      View viewChapterSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewChapterSplit == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout, and the argument order mirrors the constructor's
      // parameter list.
      return new ActivityStudyPlanHomeBinding((ConstraintLayout) rootView, binding_appbar,
          cLayoutChapterPlan, cLayoutComplete, cLayoutCountdown, cLayoutProgressbar, cLayoutStatus,
          cLayoutWeekPlan, cLayoutWeekStatus, binding_includeMonth, ivChapterPractice,
          ivPlanCompleteEndBg, ivTopBg, ivTopPlanEnd, llExamCount, pbCurrent, rlRvBg,
          rvItem1, tvChapterPractice, tvCountdown, tvCurrentNumber, tvCurrentWeekPlan, tvDay, tvExp,
          tvGradeNum, tvNum1, tvNum2, tvNum3, tvPlanName, tvPlanNameHint, tvRightNum, tvStartPlan,
          tvStatus, tvStatusHint, tvStudyRecover, tvStudyStatus, tvStudySubscriber, tvTimeNum,
          tvWeekProgressbar, tvWeekRightCode, viewChapterSplit, viewSplit);
    }
    // Converts the id recorded by the last lookup into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no half-filled binding ever escapes; callers either get every view or an
    // exception naming the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
