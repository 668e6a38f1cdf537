/*
 * Turns the dialog_answer_vip layout into views and holds them. inflate builds the tree and hands
 * its root to bind, which looks up eleven child views by id and stores them in public final fields
 * beside the root that getRoot returns. bind needs a root that is a LinearLayoutCompat containing
 * every one of those ids. The first id it cannot find stops the lookups and ends in a
 * NullPointerException that names that id. The binding holds no other state, so once it is built
 * the views are reached only through its fields.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class DialogAnswerVipBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which returns it
   * as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivBgVip;

  @NonNull
  public final RecyclerView rvHomeVip;

  @NonNull
  public final RecyclerView rvHomeVip2;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialTextView tips;

  @NonNull
  public final TextView tvVipContent1;

  @NonNull
  public final TextView tvVipContent2;

  @NonNull
  public final TextView tvVipExp;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View viewSplitCenter;

  /**
   * Private, so an instance comes only from bind, and only after every view has been found; the
   * fields are final and never change afterwards.
   */
  private DialogAnswerVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView ivBgVip,
      @NonNull RecyclerView rvHomeVip, @NonNull RecyclerView rvHomeVip2,
      @NonNull MaterialButton save, @NonNull MaterialTextView tips, @NonNull TextView tvVipContent1,
      @NonNull TextView tvVipContent2, @NonNull TextView tvVipExp, @NonNull TextView tvVipTitle,
      @NonNull View viewSplitCenter) {
    this.rootView = rootView;
    this.close = close;
    this.ivBgVip = ivBgVip;
    this.rvHomeVip = rvHomeVip;
    this.rvHomeVip2 = rvHomeVip2;
    this.save = save;
    this.tips = tips;
    this.tvVipContent1 = tvVipContent1;
    this.tvVipContent2 = tvVipContent2;
    this.tvVipExp = tvVipExp;
    this.tvVipTitle = tvVipTitle;
    this.viewSplitCenter = viewSplitCenter;
  }

  /**
   * Returns the LinearLayoutCompat type rather than plain View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes have no effect until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching happens next, by hand, and only when asked.
    View root = inflater.inflate(R.layout.dialog_answer_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerVipBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // Views are checked in this fixed order and each step sets id before searching. For example,
    // if both iv_bg_vip and save were absent, the break after iv_bg_vip leaves id holding
    // R.id.iv_bg_vip, so save is never looked up and only the first name reaches the message.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_bg_vip;
      AppCompatImageView ivBgVip = ViewBindings.findChildViewById(rootView, id);
      if (ivBgVip == null) {
        break missingId;
      }

      id = R.id.rv_home_vip;
      RecyclerView rvHomeVip = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeVip == null) {
        break missingId;
      }

      id = R.id.rv_home_vip2;
      RecyclerView rvHomeVip2 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeVip2 == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tips;
      MaterialTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_vip_content1;
      TextView tvVipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_content2;
      TextView tvVipContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_exp;
      TextView tvVipExp = ViewBindings.findChildViewById(rootView, id);
      if (tvVipExp == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      id = R.id.view_split_center;
      View viewSplitCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child view was found.
      return new DialogAnswerVipBinding((LinearLayoutCompat) rootView, close, ivBgVip, rvHomeVip,
          rvHomeVip2, save, tips, tvVipContent1, tvVipContent2, tvVipExp, tvVipTitle,
          viewSplitCenter);
    }
    // The full resource name is built only on failure, for example a name ending in id/close when
    // close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
