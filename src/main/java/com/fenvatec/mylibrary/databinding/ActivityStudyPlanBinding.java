/*
 * Holds references to the views of the activity_study_plan layout, resolved once so callers can
 * reach them as fields. The inflate overloads create the view tree and pass it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each required child in a fixed
 * order and throws, naming the first id it cannot find, so a constructed instance has every field
 * set. The nested app bar is exposed through its own LayoutAppbarTransparentBinding rather than as
 * a bare view.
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

public final class ActivityStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarTransparentBinding appbar;

  @NonNull
  public final ConstraintLayout cLayoutCountdown;

  @NonNull
  public final ConstraintLayout cLayoutHint;

  @NonNull
  public final ImageView ivIconTitle1;

  @NonNull
  public final ImageView ivIconTitle2;

  @NonNull
  public final ImageView ivIconTitle3;

  @NonNull
  public final ImageView ivTopPlanEnd;

  @NonNull
  public final LinearLayout llLayoutBg;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvStartPlan;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityStudyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarTransparentBinding appbar,
      @NonNull ConstraintLayout cLayoutCountdown, @NonNull ConstraintLayout cLayoutHint,
      @NonNull ImageView ivIconTitle1, @NonNull ImageView ivIconTitle2,
      @NonNull ImageView ivIconTitle3, @NonNull ImageView ivTopPlanEnd,
      @NonNull LinearLayout llLayoutBg, @NonNull TextView tvCountdown, @NonNull TextView tvDay,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvStartPlan, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutCountdown = cLayoutCountdown;
    this.cLayoutHint = cLayoutHint;
    this.ivIconTitle1 = ivIconTitle1;
    this.ivIconTitle2 = ivIconTitle2;
    this.ivIconTitle3 = ivIconTitle3;
    this.ivTopPlanEnd = ivTopPlanEnd;
    this.llLayoutBg = llLayoutBg;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvStartPlan = tvStartPlan;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false but still passes parent, so LayoutInflater can build the
    // root's layout params from it; the attach step is done separately below.
    View root = inflater.inflate(R.layout.activity_study_plan, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child view under rootView by id and builds the binding, or throws if any is
   * absent. rootView must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityStudyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each id is set before its lookup so a break carries it out, and the lookups run in
    // declaration order; if both tv_day and tv_num1 are absent, the error names tv_day.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found, so any exception from that bind call comes
      // before the later lookups run.
      LayoutAppbarTransparentBinding binding_appbar = LayoutAppbarTransparentBinding.bind(appbar);

      id = R.id.c_layout_countdown;
      // findChildViewById returns a generic type, so the element's class in the layout must match
      // the declared local; a mismatch fails with ClassCastException, not with the missing-view
      // error.
      ConstraintLayout cLayoutCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutCountdown == null) {
        break missingId;
      }

      id = R.id.c_layout_hint;
      ConstraintLayout cLayoutHint = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutHint == null) {
        break missingId;
      }

      id = R.id.iv_icon_title1;
      ImageView ivIconTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_title2;
      ImageView ivIconTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_title3;
      ImageView ivIconTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTitle3 == null) {
        break missingId;
      }

      id = R.id.iv_top_plan_end;
      ImageView ivTopPlanEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPlanEnd == null) {
        break missingId;
      }

      id = R.id.ll_layout_bg;
      LinearLayout llLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutBg == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_start_plan;
      TextView tvStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlan == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The arguments follow the constructor's
      // parameter order one for one, and swapping two views of the same type would still compile
      // but mix up the fields.
      return new ActivityStudyPlanBinding((ConstraintLayout) rootView, binding_appbar,
          cLayoutCountdown, cLayoutHint, ivIconTitle1, ivIconTitle2, ivIconTitle3, ivTopPlanEnd,
          llLayoutBg, tvCountdown, tvDay, tvNum1, tvNum2, tvNum3, tvStartPlan, tvTitle1, tvTitle2,
          tvTitle3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers of bind or inflate never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
