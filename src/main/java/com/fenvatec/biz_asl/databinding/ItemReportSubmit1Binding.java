/*
 * Gives typed access to the five child views of the item_report_submit1 layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * the children up by id, in declaration order, and throws with the name of the first id it cannot
 * find instead of returning a partly filled instance.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemReportSubmit1Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvReportReasonContent;

  private ItemReportSubmit1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHome,
      @NonNull TextView tvContent, @NonNull TextView tvPosition, @NonNull TextView tvReportReason,
      @NonNull TextView tvReportReasonContent) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
    this.tvReportReason = tvReportReason;
    this.tvReportReasonContent = tvReportReasonContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSubmit1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSubmit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_submit1, parent, false);
    // With attachToParent true, parent must not be null, because it is used directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSubmit1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on break, it still names the missing view;
    // e.g. if tv_position is absent, rv_home and tv_content are found, tv_position fails and
    // tv_report_reason is never looked up.
    missingId: {
      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_report_reason;
      TextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tv_report_reason_content;
      TextView tvReportReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReasonContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if every child was found.
      return new ItemReportSubmit1Binding((ConstraintLayout) rootView, rvHome, tvContent,
          tvPosition, tvReportReason, tvReportReasonContent);
    }
    // Only reached through a break; turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
