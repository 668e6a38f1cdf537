/*
 * Holds typed references to the views of the layout R.layout.activity_study_plan_exam_test, so
 * callers can reach those views without looking them up again. Both inflate methods end in bind,
 * and callers may also call bind directly with a root they inflated themselves. bind looks up each
 * required view under that root, wraps the included app bar in its own binding, and only then
 * calls the private constructor. The finished object holds nothing but these final references, and
 * getRoot returns the root so it can be placed in a window or parent.
 */
package com.fenvatec.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.mylibrary.R;
import com.fenvatec.study.views.CustomSeekBar;

public final class ActivityStudyPlanExamTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be swapped while the child
   * references still point into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a binding for the included app bar, not a view, so its views are reached as appbar
   * followed by that binding's own fields.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ConstraintLayout cLayoutContent1;

  @NonNull
  public final ConstraintLayout cLayoutContent2;

  @NonNull
  public final ConstraintLayout cLayoutLoad;

  @NonNull
  public final ConstraintLayout cLayoutLoadContent;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * bind only checks that some view carries pb_current; if that view is of another class,
   * assigning it to this type fails with a ClassCastException inside bind.
   */
  @NonNull
  public final CustomSeekBar pbCurrent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvExamTest;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityStudyPlanExamTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ConstraintLayout cLayoutContent1,
      @NonNull ConstraintLayout cLayoutContent2, @NonNull ConstraintLayout cLayoutLoad,
      @NonNull ConstraintLayout cLayoutLoadContent, @NonNull ImageView ivNum1,
      @NonNull ImageView ivNum2, @NonNull ImageView ivTopBg, @NonNull CustomSeekBar pbCurrent,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvExamTest) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutContent1 = cLayoutContent1;
    this.cLayoutContent2 = cLayoutContent2;
    this.cLayoutLoad = cLayoutLoad;
    this.cLayoutLoadContent = cLayoutLoadContent;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivTopBg = ivTopBg;
    this.pbCurrent = pbCurrent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvExamTest = tvExamTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, which matches the cast made
    // in bind.
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanExamTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere, so
    // the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanExamTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent
    // instead of the layout root. The parent is still passed so the root's layout params are built
    // for that parent type.
    View root = inflater.inflate(R.layout.activity_study_plan_exam_test, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanExamTestBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the absent view. For
      // example, if appbar is found but c_layout_content1 is not, the message ends with the
      // resource name of c_layout_content1.
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.c_layout_content1;
      ConstraintLayout cLayoutContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent1 == null) {
        break missingId;
      }

      id = R.id.c_layout_content2;
      ConstraintLayout cLayoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent2 == null) {
        break missingId;
      }

      id = R.id.c_layout_load;
      ConstraintLayout cLayoutLoad = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutLoad == null) {
        break missingId;
      }

      id = R.id.c_layout_load_content;
      ConstraintLayout cLayoutLoadContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutLoadContent == null) {
        break missingId;
      }

      id = R.id.iv_num_1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num_2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pb_current;
      CustomSeekBar pbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (pbCurrent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_exam_test;
      TextView tvExamTest = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTest == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the inflated layout's root
      // element to be a ConstraintLayout.
      return new ActivityStudyPlanExamTestBinding((ConstraintLayout) rootView, binding_appbar,
          cLayoutContent1, cLayoutContent2, cLayoutLoad, cLayoutLoadContent, ivNum1, ivNum2, ivTopBg,
          pbCurrent, tvContent1, tvContent2, tvExamTest);
    }
    // getResourceName turns the int id into its package:type/name form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops bind with an exception instead of leaving a field null, so no binding
    // object ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
