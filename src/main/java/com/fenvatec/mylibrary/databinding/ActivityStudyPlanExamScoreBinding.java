/*
 * Binds the activity_study_plan_exam_score layout: it resolves thirty-three child views once and
 * keeps them in public final fields beside the root. inflate creates the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. The lookups in bind run in a
 * fixed order and stop at the first absent id, throwing with that id's resource name, so a binding
 * object exists only when every view was found. The app bar child is exposed through its own
 * binding class.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarTransparentBinding;
import com.fenvatec.mylibrary.R;

public final class ActivityStudyPlanExamScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarTransparentBinding appbar;

  @NonNull
  public final ConstraintLayout cLayoutExamScore;

  @NonNull
  public final ConstraintLayout cLayoutStatus;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * The four status groups each pair two images and a text view under the same number, and bind
   * resolves them group by group, 1 through 4.
   */
  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus1Length;

  /**
   * Typed TextView although its neighbours with this prefix are ImageView; the type follows what
   * the layout places at iv_status1_name, and the same holds for the other three Name fields.
   */
  @NonNull
  public final TextView ivStatus1Name;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus2Length;

  @NonNull
  public final TextView ivStatus2Name;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus3Length;

  @NonNull
  public final TextView ivStatus3Name;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatus4Length;

  @NonNull
  public final TextView ivStatus4Name;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llScoreCount;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamDateTitle;

  @NonNull
  public final TextView tvExamNum;

  @NonNull
  public final TextView tvExamNumTitle;

  @NonNull
  public final TextView tvExamRightAcc;

  @NonNull
  public final TextView tvExamRightAccTitle;

  @NonNull
  public final TextView tvExamRightNum;

  @NonNull
  public final TextView tvExamRightNumTitle;

  @NonNull
  public final TextView tvReviewExam;

  @NonNull
  public final TextView tvReviewTest;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvStartPlan;

  @NonNull
  public final TextView tvTestAdvice;

  @NonNull
  public final TextView tvTestStatus;

  /**
   * Private, so every instance comes from bind after all thirty-four arguments have been checked
   * against null.
   */
  private ActivityStudyPlanExamScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarTransparentBinding appbar,
      @NonNull ConstraintLayout cLayoutExamScore, @NonNull ConstraintLayout cLayoutStatus,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivStatus1,
      @NonNull ImageView ivStatus1Length, @NonNull TextView ivStatus1Name,
      @NonNull ImageView ivStatus2, @NonNull ImageView ivStatus2Length,
      @NonNull TextView ivStatus2Name, @NonNull ImageView ivStatus3,
      @NonNull ImageView ivStatus3Length, @NonNull TextView ivStatus3Name,
      @NonNull ImageView ivStatus4, @NonNull ImageView ivStatus4Length,
      @NonNull TextView ivStatus4Name, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llScoreCount, @NonNull TextView tvExamDate,
      @NonNull TextView tvExamDateTitle, @NonNull TextView tvExamNum,
      @NonNull TextView tvExamNumTitle, @NonNull TextView tvExamRightAcc,
      @NonNull TextView tvExamRightAccTitle, @NonNull TextView tvExamRightNum,
      @NonNull TextView tvExamRightNumTitle, @NonNull TextView tvReviewExam,
      @NonNull TextView tvReviewTest, @NonNull TextView tvScore, @NonNull TextView tvScoreTitle,
      @NonNull TextView tvStartPlan, @NonNull TextView tvTestAdvice,
      @NonNull TextView tvTestStatus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutExamScore = cLayoutExamScore;
    this.cLayoutStatus = cLayoutStatus;
    this.ivCustomer = ivCustomer;
    this.ivStatus1 = ivStatus1;
    this.ivStatus1Length = ivStatus1Length;
    this.ivStatus1Name = ivStatus1Name;
    this.ivStatus2 = ivStatus2;
    this.ivStatus2Length = ivStatus2Length;
    this.ivStatus2Name = ivStatus2Name;
    this.ivStatus3 = ivStatus3;
    this.ivStatus3Length = ivStatus3Length;
    this.ivStatus3Name = ivStatus3Name;
    this.ivStatus4 = ivStatus4;
    this.ivStatus4Length = ivStatus4Length;
    this.ivStatus4Name = ivStatus4Name;
    this.ivTopBg = ivTopBg;
    this.llScoreCount = llScoreCount;
    this.tvExamDate = tvExamDate;
    this.tvExamDateTitle = tvExamDateTitle;
    this.tvExamNum = tvExamNum;
    this.tvExamNumTitle = tvExamNumTitle;
    this.tvExamRightAcc = tvExamRightAcc;
    this.tvExamRightAccTitle = tvExamRightAccTitle;
    this.tvExamRightNum = tvExamRightNum;
    this.tvExamRightNumTitle = tvExamRightNumTitle;
    this.tvReviewExam = tvReviewExam;
    this.tvReviewTest = tvReviewTest;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStartPlan = tvStartPlan;
    this.tvTestAdvice = tvTestAdvice;
    this.tvTestStatus = tvTestStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanExamScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanExamScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false but passes parent, so LayoutInflater can still build layout
    // params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_study_plan_exam_score, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanExamScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id always holds the id of the lookup just attempted, so a break leaves it naming the view
    // that failed; if iv_status2 and tv_score are both absent, iv_status2 is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the app bar here, before the other lookups, means any exception from that call
      // comes before a missing id later in the list can be reported.
      LayoutAppbarTransparentBinding binding_appbar = LayoutAppbarTransparentBinding.bind(appbar);

      id = R.id.c_layout_exam_score;
      // findChildViewById is generic and casts to the declared local type, so a layout element of
      // another class fails with ClassCastException here instead of reaching the missing-view
      // message.
      ConstraintLayout cLayoutExamScore = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutExamScore == null) {
        break missingId;
      }

      id = R.id.c_layout_status;
      ConstraintLayout cLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutStatus == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status1_length;
      ImageView ivStatus1Length = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1Length == null) {
        break missingId;
      }

      id = R.id.iv_status1_name;
      // Stored in a TextView local, matching the field type; if the layout held an ImageView at
      // this id, the assignment would throw instead of breaking out.
      TextView ivStatus1Name = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1Name == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status2_length;
      ImageView ivStatus2Length = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2Length == null) {
        break missingId;
      }

      id = R.id.iv_status2_name;
      TextView ivStatus2Name = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2Name == null) {
        break missingId;
      }

      id = R.id.iv_status3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.iv_status3_length;
      ImageView ivStatus3Length = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3Length == null) {
        break missingId;
      }

      id = R.id.iv_status3_name;
      TextView ivStatus3Name = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3Name == null) {
        break missingId;
      }

      id = R.id.iv_status4;
      ImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.iv_status4_length;
      ImageView ivStatus4Length = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4Length == null) {
        break missingId;
      }

      id = R.id.iv_status4_name;
      TextView ivStatus4Name = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4Name == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_score_count;
      LinearLayout llScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (llScoreCount == null) {
        break missingId;
      }

      id = R.id.tv_exam_date;
      // From tv_exam_date to the end of the list, every lookup is a TextView.
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tv_exam_date_title;
      TextView tvExamDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_num_title;
      TextView tvExamNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_right_acc;
      TextView tvExamRightAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRightAcc == null) {
        break missingId;
      }

      id = R.id.tv_exam_right_acc_title;
      TextView tvExamRightAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRightAccTitle == null) {
        break missingId;
      }

      id = R.id.tv_exam_right_num;
      TextView tvExamRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRightNum == null) {
        break missingId;
      }

      id = R.id.tv_exam_right_num_title;
      TextView tvExamRightNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamRightNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_exam;
      TextView tvReviewExam = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewExam == null) {
        break missingId;
      }

      id = R.id.tv_review_test;
      TextView tvReviewTest = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTest == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_plan;
      TextView tvStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlan == null) {
        break missingId;
      }

      id = R.id.tv_test_advice;
      TextView tvTestAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAdvice == null) {
        break missingId;
      }

      id = R.id.tv_test_status;
      TextView tvTestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStatus == null) {
        break missingId;
      }

      // Runs only after all thirty-three lookups passed. The arguments follow the constructor's
      // parameter order one for one, and because many neighbours share a type, swapping two of
      // them would still compile but store each view in the wrong field.
      return new ActivityStudyPlanExamScoreBinding((ConstraintLayout) rootView, binding_appbar,
          cLayoutExamScore, cLayoutStatus, ivCustomer, ivStatus1, ivStatus1Length, ivStatus1Name,
          ivStatus2, ivStatus2Length, ivStatus2Name, ivStatus3, ivStatus3Length, ivStatus3Name,
          ivStatus4, ivStatus4Length, ivStatus4Name, ivTopBg, llScoreCount, tvExamDate,
          tvExamDateTitle, tvExamNum, tvExamNumTitle, tvExamRightAcc, tvExamRightAccTitle,
          tvExamRightNum, tvExamRightNumTitle, tvReviewExam, tvReviewTest, tvScore, tvScoreTitle,
          tvStartPlan, tvTestAdvice, tvTestStatus);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so inflate and bind never hand back a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
