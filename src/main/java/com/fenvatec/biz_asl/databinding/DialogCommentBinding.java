/*
 * Inflates or wraps the dialog_comment layout and exposes thirteen of its views as final fields.
 * They run from tv_title_dialog and iv_close, through the c_layout_content block and
 * rv_dialog_home, to the et_content and tv_send pair. inflate passes the new root to bind, which
 * checks all thirteen ids in the order the constructor takes them and throws at the first absent
 * one. Code using this binding can therefore read every field without null checks. The private
 * constructor sets the fields once and they never change.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.shehuan.niv.NiceImageView;

/**
 * View binding of dialog_comment.xml (ASLCommentDetailActivity: replies of one comment).
 */
public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout cLayoutContent;

  /**
   * Typed as NiceImageView from the imported com.shehuan.niv package, so the view with id
   * iv_niceImage must be of that class.
   */
  @NonNull
  public final NiceImageView ivNiceImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final RecyclerView rvDialogHome;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Takes all thirteen views by position, in the same order bind finds them. Adding a view to the
   * layout means extending this signature, the field list and bind together, keeping all three
   * orders aligned.
   */
  private DialogCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleDialog, @NonNull ImageView ivClose, @NonNull ConstraintLayout cLayoutContent, @NonNull NiceImageView ivNiceImage, @NonNull TextView tvTitle, @NonNull ImageView ivVip, @NonNull TextView tvTime, @NonNull ImageView ivReport, @NonNull TextView tvCommentContent, @NonNull TextView tvReview, @NonNull RecyclerView rvDialogHome, @NonNull EditText etContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.tvTitleDialog = tvTitleDialog;
    this.ivClose = ivClose;
    this.cLayoutContent = cLayoutContent;
    this.ivNiceImage = ivNiceImage;
    this.tvTitle = tvTitle;
    this.ivVip = ivVip;
    this.tvTime = tvTime;
    this.ivReport = ivReport;
    this.tvCommentContent = tvCommentContent;
    this.tvReview = tvReview;
    this.rvDialogHome = rvDialogHome;
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before its lookup, so the exception reports exactly the first
    // missing view. For example, if tv_title_dialog and iv_close exist but c_layout_content does
    // not, id is left at c_layout_content and none of the ten later lookups run.
    missingId: {
      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.c_layout_content;
      ConstraintLayout cLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_niceImage;
      // findChildViewById searches below each direct child of the root, so it also finds views
      // nested inside containers such as c_layout_content.
      NiceImageView ivNiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNiceImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.rv_dialog_home;
      RecyclerView rvDialogHome = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogHome == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Every local is non-null here. The root is cast to LinearLayout, so a root of another type
      // throws ClassCastException, but only after all thirteen lookups have succeeded.
      return new DialogCommentBinding((LinearLayout) rootView, tvTitleDialog, ivClose, cLayoutContent, ivNiceImage, tvTitle, ivVip, tvTime, ivReport, tvCommentContent, tvReview, rvDialogHome, etContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
