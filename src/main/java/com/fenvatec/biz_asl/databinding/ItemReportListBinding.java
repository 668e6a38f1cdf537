/*
 * Wraps the item_report_list layout so that callers reach its fourteen child views, three nested
 * ConstraintLayouts, ten TextViews and one plain View, as typed final fields. inflate builds the
 * tree and hands it to bind, or callers bind a tree they already hold. bind looks up every id in a
 * fixed order and builds the object only when all are found, so each field is non-null for the
 * life of the instance.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

/**
 * Keeps the root private behind getRoot; the child fields are public and final, set once in the
 * constructor.
 */
public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final ConstraintLayout cLayoutResult;

  @NonNull
  public final ConstraintLayout cLayoutSubmit;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultContent;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSplit;

  /**
   * Private, so instances come only from bind, which has already checked that all fourteen
   * children are non-null.
   */
  private ItemReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayout, @NonNull ConstraintLayout cLayoutResult,
      @NonNull ConstraintLayout cLayoutSubmit, @NonNull TextView tvDescribe,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvPersonContent,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkContent, @NonNull TextView tvResult,
      @NonNull TextView tvResultContent, @NonNull TextView tvShowDetail, @NonNull TextView tvTime,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.cLayoutResult = cLayoutResult;
    this.cLayoutSubmit = cLayoutSubmit;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPersonContent = tvPersonContent;
    this.tvRemark = tvRemark;
    this.tvRemarkContent = tvRemarkContent;
    this.tvResult = tvResult;
    this.tvResultContent = tvResultContent;
    this.tvShowDetail = tvShowDetail;
    this.tvTime = tvTime;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params matching the
    // parent's type; attaching, if asked for, is a separate step.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view. For
    // example, if tv_remark is absent, the seven lookups before it succeed, the break leaves id at
    // R.id.tv_remark, and the six ids after it are never searched.
    missingId: {
      id = R.id.c_layout;
      // findChildViewById searches views below rootView at any depth, so ids inside nested layouts
      // are found as well.
      ConstraintLayout cLayout = ViewBindings.findChildViewById(rootView, id);
      if (cLayout == null) {
        break missingId;
      }

      id = R.id.c_layout_result;
      ConstraintLayout cLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutResult == null) {
        break missingId;
      }

      id = R.id.c_layout_submit;
      ConstraintLayout cLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutSubmit == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_content;
      TextView tvPersonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonContent == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_show_detail;
      TextView tvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      // viewSplit is typed as a plain View, so a view of any class under this id is accepted.
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // after every child lookup has passed.
      return new ItemReportListBinding((ConstraintLayout) rootView, cLayout, cLayoutResult,
          cLayoutSubmit, tvDescribe, tvName, tvPerson, tvPersonContent, tvRemark, tvRemarkContent,
          tvResult, tvResultContent, tvShowDetail, tvTime, viewSplit);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
