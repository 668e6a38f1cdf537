/*
 * Maps the activity_answer_card layout, which has a ConstraintLayout root, onto 46 typed child
 * fields: buttons, nested layouts, text and image views, two RecyclerViews, a CircleProgress, a
 * CardView and a ViewPager, plus the appbar as a nested LayoutAppbarBinding. Instances are built
 * only by bind, reached directly or through either inflate overload after the layout is inflated.
 * bind looks up every id in one fixed order, with one tree search each, and stops at the first id
 * it cannot find, throwing NullPointerException with that id's resource name. Each field is final
 * and non-null once construction succeeds, so callers can use them without checks.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qyq.circleprogress.CircleProgress;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityAnswerCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * The five Button fields from here on are typed Button, so the layout must declare these ids as
   * Button or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnLookDetail;

  @NonNull
  public final Button btnNextChapter;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnRestartChapter;

  /**
   * Four ConstraintLayout children, separate from the ConstraintLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout clScoreHint;

  /**
   * Typed as the CircleProgress widget class, so the layout must use that class or a subclass for
   * cp_right.
   */
  @NonNull
  public final CircleProgress cpRight;

  /**
   * Typed as the androidx CardView, so cv_top_un must use that class or a subclass.
   */
  @NonNull
  public final CardView cvTopUn;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNote;

  /**
   * The thirteen LinearLayout fields from here to llVideo are each backed by a required id; none
   * is optional, so a layout variant lacking any one of them cannot be bound with this class.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCardBottom;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llPagerDetail;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final LinearLayout rlHint;

  /**
   * Both RecyclerViews are only located by this class; it sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvExamNum;

  @NonNull
  public final RecyclerView rvScoreExamNum;

  /**
   * Eleven TextView fields run through tvVideo; bind assigns each as TextView, so any TextView
   * subclass, such as Button, in the layout would also pass.
   */
  @NonNull
  public final TextView tvAnswerDo;

  @NonNull
  public final TextView tvAnswerRight;

  @NonNull
  public final TextView tvAnswerRightNum;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreHint;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvUsingTime;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as plain View, so any view class carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Uses the androidx.viewpager ViewPager class; a layout using another pager class for vp_pager
   * fails the assignment in bind.
   */
  @NonNull
  public final ViewPager vpPager;

  /**
   * Private and called only from bind after all 46 lookups succeed, so no public field is ever
   * null. The parameter order must match the argument order in bind's return; many parameters
   * share a type, so two swapped arguments would still compile.
   */
  private ActivityAnswerCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull Button btnAgain,
      @NonNull Button btnLookDetail, @NonNull Button btnNextChapter, @NonNull Button btnRestart,
      @NonNull Button btnRestartChapter, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clHint, @NonNull ConstraintLayout clScore,
      @NonNull ConstraintLayout clScoreHint, @NonNull CircleProgress cpRight,
      @NonNull CardView cvTopUn, @NonNull ImageView ivBack2, @NonNull ImageView ivCollection,
      @NonNull ImageView ivHint, @NonNull ImageView ivNote, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCardBottom, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLook, @NonNull LinearLayout llMark, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llPagerDetail,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llScore, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llVideo, @NonNull RelativeLayout rlCard,
      @NonNull LinearLayout rlHint, @NonNull RecyclerView rvExamNum,
      @NonNull RecyclerView rvScoreExamNum, @NonNull TextView tvAnswerDo,
      @NonNull TextView tvAnswerRight, @NonNull TextView tvAnswerRightNum,
      @NonNull TextView tvBack, @NonNull TextView tvHint, @NonNull TextView tvRightRate,
      @NonNull TextView tvScore, @NonNull TextView tvScoreHint, @NonNull TextView tvTimeTotal,
      @NonNull TextView tvUsingTime, @NonNull TextView tvVideo, @NonNull View viewLine,
      @NonNull ViewPager vpPager) {
    // Each argument goes into its like-named final field; a final field left unassigned would not
    // compile, which keeps the constructor and the fields in step.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAgain = btnAgain;
    this.btnLookDetail = btnLookDetail;
    this.btnNextChapter = btnNextChapter;
    this.btnRestart = btnRestart;
    this.btnRestartChapter = btnRestartChapter;
    this.clCard = clCard;
    this.clHint = clHint;
    this.clScore = clScore;
    this.clScoreHint = clScoreHint;
    this.cpRight = cpRight;
    this.cvTopUn = cvTopUn;
    this.ivBack2 = ivBack2;
    this.ivCollection = ivCollection;
    this.ivHint = ivHint;
    this.ivNote = ivNote;
    this.llBottom = llBottom;
    this.llCardBottom = llCardBottom;
    this.llCollection = llCollection;
    this.llLook = llLook;
    this.llMark = llMark;
    this.llModel = llModel;
    this.llNote = llNote;
    this.llPagerDetail = llPagerDetail;
    this.llPlay = llPlay;
    this.llScore = llScore;
    this.llSubmit = llSubmit;
    this.llTime = llTime;
    this.llVideo = llVideo;
    this.rlCard = rlCard;
    this.rlHint = rlHint;
    this.rvExamNum = rvExamNum;
    this.rvScoreExamNum = rvScoreExamNum;
    this.tvAnswerDo = tvAnswerDo;
    this.tvAnswerRight = tvAnswerRight;
    this.tvAnswerRightNum = tvAnswerRightNum;
    this.tvBack = tvBack;
    this.tvHint = tvHint;
    this.tvRightRate = tvRightRate;
    this.tvScore = tvScore;
    this.tvScoreHint = tvScoreHint;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUsingTime = tvUsingTime;
    this.tvVideo = tvVideo;
    this.viewLine = viewLine;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to build params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root itself; passing true here would
    // hand bind the parent instead. Attaching by hand afterwards needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow the field order, and each one is a separate search beneath rootView, so a
    // successful bind does 46 searches; calling it once per inflated view and keeping the result
    // avoids repeating them.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapping happens here, ahead of the other 45 lookups, so the nested binding is created
      // even when a later id turns out to be missing and bind throws.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.btn_again;
      // This is a typed assignment: a view found under btn_again that is not a Button throws
      // ClassCastException here rather than NullPointerException.
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_look_detail;
      Button btnLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLookDetail == null) {
        break missingId;
      }

      id = R.id.btn_next_chapter;
      Button btnNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnNextChapter == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_restart_chapter;
      Button btnRestartChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnRestartChapter == null) {
        break missingId;
      }

      id = R.id.cl_card;
      // Container children are found the same way as leaf views, because the search runs beneath
      // rootView regardless of how deeply the view is nested.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.cl_score_hint;
      ConstraintLayout clScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (clScoreHint == null) {
        break missingId;
      }

      id = R.id.cp_right;
      CircleProgress cpRight = ViewBindings.findChildViewById(rootView, id);
      if (cpRight == null) {
        break missingId;
      }

      id = R.id.cv_top_un;
      CardView cvTopUn = ViewBindings.findChildViewById(rootView, id);
      if (cvTopUn == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_card_bottom;
      LinearLayout llCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCardBottom == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_pager_detail;
      LinearLayout llPagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPagerDetail == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      // Unlike rl_card just above, this id is assigned as LinearLayout, so a RelativeLayout here
      // would throw ClassCastException.
      LinearLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rv_exam_num;
      RecyclerView rvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (rvExamNum == null) {
        break missingId;
      }

      id = R.id.rv_score_exam_num;
      RecyclerView rvScoreExamNum = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreExamNum == null) {
        break missingId;
      }

      id = R.id.tv_answer_do;
      TextView tvAnswerDo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDo == null) {
        break missingId;
      }

      id = R.id.tv_answer_right;
      TextView tvAnswerRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRight == null) {
        break missingId;
      }

      id = R.id.tv_answer_right_num;
      TextView tvAnswerRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRightNum == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_hint;
      TextView tvScoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHint == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_using_time;
      TextView tvUsingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingTime == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      // Last lookup; getting past it means all 46 views were found.
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityAnswerCardBinding((ConstraintLayout) rootView, binding_appbar, btnAgain,
          btnLookDetail, btnNextChapter, btnRestart, btnRestartChapter, clCard, clHint, clScore,
          clScoreHint, cpRight, cvTopUn, ivBack2, ivCollection, ivHint, ivNote, llBottom,
          llCardBottom, llCollection, llLook, llMark, llModel, llNote, llPagerDetail, llPlay,
          llScore, llSubmit, llTime, llVideo, rlCard, rlHint, rvExamNum, rvScoreExamNum, tvAnswerDo,
          tvAnswerRight, tvAnswerRightNum, tvBack, tvHint, tvRightRate, tvScore, tvScoreHint,
          tvTimeTotal, tvUsingTime, tvVideo, viewLine, vpPager);
    }
    // Reached only through a break, while id still holds the failed lookup; if vp_pager were
    // missing, for example, the message would end in a name of the form package:id/vp_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, and any appbar binding already built for this root is
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
