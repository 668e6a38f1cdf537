/*
 * Gives typed access to the avatar, nickname and nickname summary of the VIP variant of the
 * logged-in header layout. The inflate methods build that layout and pass its root to bind; bind
 * alone serves a root inflated elsewhere, as the VIP content binding does for its nested header.
 * The ids match the other two header layouts, which is harmless because the lookups never leave
 * the root passed in.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

public final class LayoutUserHeaderLoggedVipBinding implements ViewBinding {
  /**
   * Root LinearLayout of the VIP header, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView nickname;

  @NonNull
  public final MaterialTextView nicknameSummary;

  private LayoutUserHeaderLoggedVipBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull MaterialTextView nickname,
      @NonNull MaterialTextView nicknameSummary) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.nicknameSummary = nicknameSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeaderLoggedVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no parent and therefore no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeaderLoggedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater, so a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_user_header_logged_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeaderLoggedVipBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // The three lookups run in order, and only the first missing id is kept for the exception.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_summary;
      MaterialTextView nicknameSummary = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSummary == null) {
        break missingId;
      }

      // Built only after all three views were found; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new LayoutUserHeaderLoggedVipBinding((LinearLayout) rootView, avatar, nickname,
          nicknameSummary);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
