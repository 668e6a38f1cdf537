/*
 * Wraps the dialog_no_vip layout: seven views found by id under a ConstraintLayout root, kept in
 * final fields. inflate builds the tree and optionally attaches it to a parent before calling
 * bind. bind checks the ids in a fixed order and constructs the binding only when all seven are
 * present. The first one missing stops the lookups and produces a NullPointerException naming it.
 * Each field's declared type is also a requirement on the layout, since assigning a lookup result
 * to that type casts it.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class DialogNoVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed plain View, so the view with id iv_ai may be of any view class without failing the cast
   * in bind.
   */
  @NonNull
  public final View ivAi;

  @NonNull
  public final ImageView ivTopTitle;

  /**
   * Typed RecyclerView, so the view with this id must be a RecyclerView; any other class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvVipGoodTitle;

  /**
   * Private, reached only from bind once each of the seven lookups has returned non-null.
   */
  private DialogNoVipBinding(@NonNull ConstraintLayout rootView, @NonNull View ivAi,
      @NonNull ImageView ivTopTitle, @NonNull RecyclerView rvHome, @NonNull TextView tvCancel,
      @NonNull TextView tvHintContent, @NonNull TextView tvOk, @NonNull TextView tvVipGoodTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivTopTitle = ivTopTitle;
    this.rvHome = rvHome;
    this.tvCancel = tvCancel;
    this.tvHintContent = tvHintContent;
    this.tvOk = tvOk;
    this.tvVipGoodTitle = tvVipGoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_no_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoVipBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // For example, if rv_home and tv_ok were both missing, the third check breaks out first, so id
    // holds R.id.rv_home and tv_cancel onwards are never searched.
    missingId: {
      id = R.id.iv_ai;
      View ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_vip_good_title;
      TextView tvVipGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGoodTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the root has another type, even with all seven
      // children found.
      return new DialogNoVipBinding((ConstraintLayout) rootView, ivAi, ivTopTitle, rvHome, tvCancel,
          tvHintContent, tvOk, tvVipGoodTitle);
    }
    // The name is computed only on failure, from the id left by the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
