/*
 * Binds the item_report_detail layout, a ConstraintLayout root with one TextView reached as
 * tvReportReason. inflate builds the tree and calls bind, which throws if that view is absent.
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

public final class ItemReportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReportReason;

  private ItemReportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReportReason) {
    this.rootView = rootView;
    this.tvReportReason = tvReportReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDetailBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // The labeled block holds a single lookup here. A missing tv_report_reason breaks out with id
    // still set to it, and the message below names it.
    missingId: {
      id = R.id.tv_report_reason;
      TextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemReportDetailBinding((ConstraintLayout) rootView, tvReportReason);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
