/*
 * Binds the item_report_appeal layout, a LinearLayout root with one EditText reached as etContent.
 * inflate builds the tree and passes it to bind.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemReportAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  private ItemReportAppealBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemReportAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAppealBinding bind(@NonNull View rootView) {
    // With a single required view, bind uses no labeled block. It looks up et_content once and, if
    // it is absent, throws at once with the id's resource name in the NullPointerException
    // message.
    int id = R.id.et_content;
    EditText etContent = ViewBindings.findChildViewById(rootView, id);
    if (etContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root; another root type throws ClassCastException after the
    // lookup succeeds.
    return new ItemReportAppealBinding((LinearLayout) rootView, etContent);
  }
}
