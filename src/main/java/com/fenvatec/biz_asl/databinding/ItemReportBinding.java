/*
 * Binds the item_report layout and exposes a NiceImageView and two TextViews as typed fields over
 * a ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up all three
 * ids in order and throws on the first one missing.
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

import com.shehuan.niv.NiceImageView;
import com.fenvatec.biz_asl.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivNiceImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivNiceImage, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNiceImage = ivNiceImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. Passing
   * parent still lets the inflater derive fitting layout params.
   */
  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // Lookups run iv_niceImage, then tv_content, then tv_name. If tv_content is missing, id holds
    // R.id.tv_content at the break and tv_name is never searched.
    missingId: {
      id = R.id.iv_niceImage;
      // The result is assigned to NiceImageView without a check, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      NiceImageView ivNiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceImage == null) {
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

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemReportBinding((ConstraintLayout) rootView, ivNiceImage, tvContent, tvName);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
