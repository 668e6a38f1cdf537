/*
 * Gives typed access to the five views of one item_notification row under a LinearLayoutCompat
 * root. Callers either inflate a fresh row, which calls bind on the new tree, or bind a view they
 * already have. bind looks ids up in a fixed order and stops at the first absent one, so when
 * several are missing only the earliest in that order is reported.
 */
package com.fenvatec.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_message.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_notification, one notice: sender avatar, title, date, summary and preview.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final AppCompatImageView imgPreview;

  private ItemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView avatar, @NonNull MaterialTextView title,
      @NonNull MaterialTextView date, @NonNull MaterialTextView summary,
      @NonNull AppCompatImageView imgPreview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.date = date;
    this.summary = summary;
    this.imgPreview = imgPreview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is deferred, so the inflater can build layout params
    // from it; with a null parent and attachToParent true, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // Lookup order is avatar, title, date, summary, img_preview; for example, if both date and
      // img_preview are absent, the error names date.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // The cast holds only while item_notification's root is a LinearLayoutCompat; otherwise bind
      // throws ClassCastException after all five lookups succeed.
      return new ItemNotificationBinding((LinearLayoutCompat) rootView, avatar, title, date,
          summary, imgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
