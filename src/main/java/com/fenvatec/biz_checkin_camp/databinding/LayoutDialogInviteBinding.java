/*
 * Holds typed references to an invite dialog layout: an action button, an icon image and two
 * Material text views under a RelativeLayout root. inflate builds the tree and then calls bind.
 * bind looks up the four children in a fixed order and fails fast on the first one that is absent.
 * The dialog code that uses these references is expected to set the texts and the button's click
 * handling through the public fields.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton goInvite;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final MaterialTextView text;

  private LayoutDialogInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton goInvite, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView msg, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.goInvite = goInvite;
    this.icon = icon;
    this.msg = msg;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so parent only contributes layout parameters. The view is
   * added afterwards when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static LayoutDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four views are required. The error names the first absent one in lookup order: go_invite,
   * icon, msg, then text.
   */
  @NonNull
  public static LayoutDialogInviteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it on the id that failed.
      id = R.id.go_invite;
      MaterialButton goInvite = ViewBindings.findChildViewById(rootView, id);
      if (goInvite == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutDialogInviteBinding((RelativeLayout) rootView, goInvite, icon, msg, text);
    }
    // Only reached through a break; the resource name makes the exception identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
