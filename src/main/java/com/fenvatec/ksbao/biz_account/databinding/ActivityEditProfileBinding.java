/*
 * View binding for the profile editing layout: an included app bar, the avatar with its foreground
 * view, and the nickname and introduction fields. bind looks the five children up in a fixed
 * order, wraps the app bar in its own binding and returns an instance of final references; the
 * first missing child ends the lookups with an exception naming its id. inflate always inflates
 * detached, attaches only on request, and hands the layout root to bind.
 */
package com.fenvatec.ksbao.biz_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_account.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_edit_profile: avatar with its tap overlay, nickname and introduction fields.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The given root is cast to LinearLayoutCompat in bind, so a layout with another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding of the included app bar; its views are reached through it.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View avatarForeground;

  @NonNull
  public final TextInputEditText textEditNickname;

  @NonNull
  public final TextInputEditText textEditIntroduction;

  private ActivityEditProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ShapeableImageView avatar,
      @NonNull View avatarForeground, @NonNull TextInputEditText textEditNickname,
      @NonNull TextInputEditText textEditIntroduction) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarForeground = avatarForeground;
    this.textEditNickname = textEditNickname;
    this.textEditIntroduction = textEditIntroduction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_foreground;
      View avatarForeground = ViewBindings.findChildViewById(rootView, id);
      if (avatarForeground == null) {
        break missingId;
      }

      id = R.id.text_edit_nickname;
      TextInputEditText textEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (textEditNickname == null) {
        break missingId;
      }

      id = R.id.text_edit_introduction;
      TextInputEditText textEditIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (textEditIntroduction == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityEditProfileBinding((LinearLayoutCompat) rootView, binding_appbar, avatar,
          avatarForeground, textEditNickname, textEditIntroduction);
    }
    // id holds the failed lookup; getResourceName formats it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
