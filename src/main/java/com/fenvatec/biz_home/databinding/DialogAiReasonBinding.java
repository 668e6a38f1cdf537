/*
 * Exposes the dialog_ai_reason layout as typed fields: a RecyclerView for content and three text
 * views for cancel, center and ok, inside a ConstraintLayout root. The inflate overloads create
 * the view tree and pass it to bind, which checks each child id in turn and throws naming the
 * first one absent; otherwise it builds an instance whose fields stay fixed for its lifetime.
 */
package com.fenvatec.biz_home.databinding;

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

import com.fenvatec.biz_home.R;

public final class DialogAiReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is held; no adapter or layout manager is set here, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvDialogContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvOk;

  private DialogAiReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDialogContent, @NonNull TextView tvCancel,
      @NonNull TextView tvCenter, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.rvDialogContent = rvDialogContent;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward keeps attaching optional while still letting a
    // given parent supply layout parameters.
    View root = inflater.inflate(R.layout.dialog_ai_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiReasonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // The labelled block replaces nested ifs: any break skips the constructor and falls through to
    // the exception with id still holding the failing lookup.
    missingId: {
      id = R.id.rv_dialog_content;
      RecyclerView rvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAiReasonBinding((ConstraintLayout) rootView, rvDialogContent, tvCancel,
          tvCenter, tvOk);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources of
    // this root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
