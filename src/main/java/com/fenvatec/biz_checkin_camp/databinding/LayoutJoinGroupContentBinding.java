/*
 * Binds the join-group content layout: a scrolling NestedScrollView root holding an addWechat
 * label, a name label, a qrcode image and a saveQrcode label. inflate creates the tree and calls
 * bind. bind looks up each child in order and builds the binding only when all four exist. The two
 * labels are plain MaterialTextView fields, so any click behaviour has to be attached by the code
 * using this binding.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutJoinGroupContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView addWechat;

  @NonNull
  public final MaterialTextView name;

  /**
   * ShapeableImageView that displays the qrcode image; the image itself is not loaded here and
   * must be set by the caller.
   */
  @NonNull
  public final ShapeableImageView qrcode;

  @NonNull
  public final MaterialTextView saveQrcode;

  private LayoutJoinGroupContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView addWechat, @NonNull MaterialTextView name,
      @NonNull ShapeableImageView qrcode, @NonNull MaterialTextView saveQrcode) {
    this.rootView = rootView;
    this.addWechat = addWechat;
    this.name = name;
    this.qrcode = qrcode;
    this.saveQrcode = saveQrcode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view afterwards only when attachToParent is
   * true. With that flag set, parent must not be null.
   */
  @NonNull
  public static LayoutJoinGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_join_group_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required ids are checked in the order add_wechat, name, qrcode, save_qrcode. The first one not
   * found ends the block, and no binding is built.
   */
  @NonNull
  public static LayoutJoinGroupContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_wechat;
      // Assigning id just above each lookup keeps the failing id available after a break.
      MaterialTextView addWechat = ViewBindings.findChildViewById(rootView, id);
      if (addWechat == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ShapeableImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.save_qrcode;
      MaterialTextView saveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcode == null) {
        break missingId;
      }

      // A NestedScrollView is expected as the root; any other type throws ClassCastException here.
      return new LayoutJoinGroupContentBinding((NestedScrollView) rootView, addWechat, name, qrcode,
          saveQrcode);
    }
    // Only reached through a break. The resource name form makes the thrown message point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
