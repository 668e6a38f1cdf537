/*
 * Binds the include_title_white layout: its ConstraintLayout root, a back ImageView and a title
 * TextView. bind takes the root itself as cLayoutTitle instead of searching for it, then finds
 * iv_back and tv_title under it. A missing child ends in a NullPointerException naming that id, so
 * only two lookups can fail here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class IncludeTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both; changes through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cLayoutTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, which passes the root twice.
   */
  private IncludeTitleWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLayoutTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cLayoutTitle = cLayoutTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup precedes this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout cLayoutTitle = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only after iv_back was found; if tv_title is then missing, id names tv_title in
      // the message.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTitleWhiteBinding((ConstraintLayout) rootView, cLayoutTitle, ivBack,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
