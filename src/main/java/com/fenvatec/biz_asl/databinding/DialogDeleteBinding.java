/*
 * Holds the root LinearLayout and the two text views of the dialog_delete layout, so callers use
 * typed fields instead of repeated lookups. Both inflate overloads inflate the layout unattached,
 * add it to the parent only when asked, and pass the root to bind. bind finds each child by id and
 * builds an instance only when every child is present.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

/**
 * View binding of dialog_delete.xml (delete sheet (own post; also DialogueFragment)).
 */
public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvCancel;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvReport = tvReport;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's own root,
    // which bind casts to LinearLayout; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in a fixed order, tv_report then tv_cancel, so when both are absent the
      // error names tv_report.
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, tvReport, tvCancel);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the
    // package:type/entry form shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
