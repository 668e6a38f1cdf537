/*
 * Binds the views of the activity_report_ban layout to typed final fields. The inflate overloads
 * inflate the layout and hand the root to bind, which callers can also use directly on an existing
 * tree. bind checks twenty-five ids in a fixed order below the root and wraps the appbar view in
 * LayoutAppbarBinding. It then passes everything, together with the root, to the private
 * constructor. The first missing id stops the process with a NullPointerException carrying that
 * id's resource name, so a returned binding always has every field filled.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityReportBanBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so the layout's root element must be a LinearLayoutCompat;
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included layout's binding, produced from the view found under R.id.appbar.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * Each field's declared type is what bind casts the found view to: the view under
   * c_layout_content2 must be a ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cLayoutContent2;

  @NonNull
  public final ConstraintLayout cLayoutStatus;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Located only; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvPic;

  /**
   * sBan and sLayoutBan come from two distinct ids, s_ban and s_layout_ban, and both must resolve
   * to ScrollView.
   */
  @NonNull
  public final ScrollView sBan;

  @NonNull
  public final ScrollView sLayoutBan;

  /**
   * Each TextView field is found by the snake-case form of its name, for example tvNameReport2
   * from tv_name_report2.
   */
  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNameReport;

  @NonNull
  public final TextView tvNameReport2;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportContent2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTimeReport;

  @NonNull
  public final TextView tvTimeReport2;

  /**
   * Typed as plain View, so any view class under view_split passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplitD;

  @NonNull
  public final View viewSplitD2;

  @NonNull
  public final View viewSplitD3;

  /**
   * Twenty-six parameters, many of the same TextView or View type, so a swap in the call from bind
   * would still compile; the order must match that call exactly.
   */
  private ActivityReportBanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ConstraintLayout cLayoutContent2,
      @NonNull ConstraintLayout cLayoutStatus, @NonNull ImageView ivStatus,
      @NonNull RecyclerView rvPic, @NonNull ScrollView sBan, @NonNull ScrollView sLayoutBan,
      @NonNull TextView tvBan, @NonNull TextView tvContent, @NonNull TextView tvContent3,
      @NonNull TextView tvName, @NonNull TextView tvName3, @NonNull TextView tvNameReport,
      @NonNull TextView tvNameReport2, @NonNull TextView tvReportContent,
      @NonNull TextView tvReportContent2, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTime3, @NonNull TextView tvTimeReport, @NonNull TextView tvTimeReport2,
      @NonNull View viewSplit, @NonNull View viewSplitD, @NonNull View viewSplitD2,
      @NonNull View viewSplitD3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cLayoutContent2 = cLayoutContent2;
    this.cLayoutStatus = cLayoutStatus;
    this.ivStatus = ivStatus;
    this.rvPic = rvPic;
    this.sBan = sBan;
    this.sLayoutBan = sLayoutBan;
    this.tvBan = tvBan;
    this.tvContent = tvContent;
    this.tvContent3 = tvContent3;
    this.tvName = tvName;
    this.tvName3 = tvName3;
    this.tvNameReport = tvNameReport;
    this.tvNameReport2 = tvNameReport2;
    this.tvReportContent = tvReportContent;
    this.tvReportContent2 = tvReportContent2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTime3 = tvTime3;
    this.tvTimeReport = tvTimeReport;
    this.tvTimeReport2 = tvTimeReport2;
    this.viewSplit = viewSplit;
    this.viewSplitD = viewSplitD;
    this.viewSplitD2 = viewSplitD2;
    this.viewSplitD3 = viewSplitD3;
  }

  /**
   * Returns the exact root that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is neither attached nor given container layout parameters; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ActivityReportBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout root; attaching is done below only
    // on request.
    View root = inflater.inflate(R.layout.activity_report_ban, parent, false);
    // Requesting attachment with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants and casts the match to the variable's type, so a
   * wrong class under a right id throws ClassCastException instead of the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityReportBanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // Ids are tried in field-name order and the first absent one is reported: if both tv_content3
    // and view_split are missing, the message names tv_content3.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar binding is built before the remaining twenty-four lookups; if any of those
      // fails, the whole bind is abandoned.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.c_layout_content2;
      ConstraintLayout cLayoutContent2 = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent2 == null) {
        break missingId;
      }

      id = R.id.c_layout_status;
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

      id = R.id.s_ban;
      ScrollView sBan = ViewBindings.findChildViewById(rootView, id);
      if (sBan == null) {
        break missingId;
      }

      id = R.id.s_layout_ban;
      ScrollView sLayoutBan = ViewBindings.findChildViewById(rootView, id);
      if (sLayoutBan == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_name_report;
      TextView tvNameReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReport == null) {
        break missingId;
      }

      id = R.id.tv_name_report2;
      TextView tvNameReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameReport2 == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_content2;
      TextView tvReportContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent2 == null) {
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

      id = R.id.tv_time3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_report;
      TextView tvTimeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReport == null) {
        break missingId;
      }

      id = R.id.tv_time_report2;
      TextView tvTimeReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReport2 == null) {
        break missingId;
      }

      // The four view_split lookups assign to View, so their casts always succeed once a view is
      // found.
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

      id = R.id.view_split_d2;
      View viewSplitD2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitD2 == null) {
        break missingId;
      }

      id = R.id.view_split_d3;
      View viewSplitD3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitD3 == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned views; the cast to LinearLayoutCompat
      // throws ClassCastException if the root is another class.
      return new ActivityReportBanBinding((LinearLayoutCompat) rootView, binding_appbar,
          cLayoutContent2, cLayoutStatus, ivStatus, rvPic, sBan, sLayoutBan, tvBan, tvContent,
          tvContent3, tvName, tvName3, tvNameReport, tvNameReport2, tvReportContent,
          tvReportContent2, tvStatus, tvTime, tvTime3, tvTimeReport, tvTimeReport2, viewSplit,
          viewSplitD, viewSplitD2, viewSplitD3);
    }
    // Maps the failing int id to its package:type/entry resource name for the message; this call
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
