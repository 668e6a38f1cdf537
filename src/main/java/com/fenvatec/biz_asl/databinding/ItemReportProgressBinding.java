/*
 * Holds typed references to the views of the item_report_progress layout, so callers skip repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind resolves twelve child views by id, in a
 * fixed order, and builds an instance only once every one is found. All fields are set once in the
 * private constructor and never change, so an instance stays tied to the single view tree it was
 * bound from.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemReportProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout; bind
   * casts the passed root to this type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReport;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeReport;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitD;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ItemReportProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLayoutStatus, @NonNull ImageView ivStatus,
      @NonNull RecyclerView rvPic, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNameReport, @NonNull TextView tvReportContent, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTimeReport, @NonNull View viewSplit,
      @NonNull View viewSplitD) {
    this.rootView = rootView;
    this.cLayoutStatus = cLayoutStatus;
    this.ivStatus = ivStatus;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNameReport = tvNameReport;
    this.tvReportContent = tvReportContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeReport = tvTimeReport;
    this.viewSplit = viewSplit;
    this.viewSplitD = viewSplitD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root element are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; a given parent still
    // lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_report_progress, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id set
    // to the first view that was not found, and all later lookups are skipped.
    missingId: {
      id = R.id.c_layout_status;
      // findChildViewById searches below the root, so the root view itself cannot satisfy any of
      // these ids.
      ConstraintLayout cLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_report;
      TextView tvNameReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReport == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_report;
      TextView tvTimeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReport == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split_d;
      View viewSplitD = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitD == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ItemReportProgressBinding((LinearLayout) rootView, cLayoutStatus, ivStatus, rvPic,
          tvContent, tvName, tvNameReport, tvReportContent, tvStatus, tvTime, tvTimeReport,
          viewSplit, viewSplitD);
    }
    // getResourceName turns the numeric id into its full name, e.g. a missing tv_time yields a
    // package:id/tv_time style name, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
