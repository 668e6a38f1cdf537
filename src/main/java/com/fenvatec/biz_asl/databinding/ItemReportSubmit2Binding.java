/*
 * Wraps the item_report_submit2 layout, a ConstraintLayout holding one EditText, four TextViews
 * and a plain View, in typed final fields. Callers either inflate the layout through one of the
 * two inflate overloads or bind an existing root. Both routes end in bind, which finds each child
 * by id and fails fast if any one is absent.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemReportSubmit2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this layout; the binding keeps the reference but never reads or
   * stores its text.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvPicContent;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private constructor: instances come only from bind, after all six children have been found.
   */
  private ItemReportSubmit2Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvDescribe, @NonNull TextView tvDescribeTitle,
      @NonNull TextView tvPicContent, @NonNull TextView tvPicTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvPicContent = tvPicContent;
    this.tvPicTitle = tvPicTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSubmit2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the caller must add the returned root
    // itself where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSubmit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_submit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSubmit2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing id; id keeps that value for the
    // message built after the block.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      TextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_content;
      TextView tvPicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPicContent == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other view type throws ClassCastException
      // here.
      return new ItemReportSubmit2Binding((ConstraintLayout) rootView, etContent, tvDescribe,
          tvDescribeTitle, tvPicContent, tvPicTitle, viewLine);
    }
    // Converts the failing id into its package:type/name form so the exception shows which child
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
