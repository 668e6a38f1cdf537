/*
 * Gives typed access to the views of one layout_checkin_item. The inflate methods build the item
 * from that layout and pass its root to bind, which finds the five children by id in order. The
 * binding is built only if each child is present, and the first missing child ends the lookup with
 * an exception naming its resource id.
 */
package com.fenvatec.ksbao.biz_checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_checkin.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout_checkin_item, one day of the week: title, the three state marks and the
 * overlay of a locked day.
 */
public final class LayoutCheckinItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView day;

  @NonNull
  public final AppCompatImageView iconCheckinDone;

  @NonNull
  public final MaterialTextView textWaitCheckin;

  @NonNull
  public final MaterialTextView textUncheckin;

  /**
   * A FrameLayout child found by R.id.foreground, separate from the FrameLayout root held in
   * rootView.
   */
  @NonNull
  public final FrameLayout foreground;

  private LayoutCheckinItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView day,
      @NonNull AppCompatImageView iconCheckinDone, @NonNull MaterialTextView textWaitCheckin,
      @NonNull MaterialTextView textUncheckin, @NonNull FrameLayout foreground) {
    this.rootView = rootView;
    this.day = day;
    this.iconCheckinDone = iconCheckinDone;
    this.textWaitCheckin = textWaitCheckin;
    this.textUncheckin = textUncheckin;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the item without a parent's layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item's own root comes back; parent, if given, lends
    // only its layout params.
    View root = inflater.inflate(R.layout.layout_checkin_item, parent, false);
    // A RecyclerView adds its rows itself, so pass false when parent is one; true also requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinItemBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // day is checked first, so it is the one named when several children are missing.
      id = R.id.day;
      MaterialTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.icon_checkin_done;
      AppCompatImageView iconCheckinDone = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckinDone == null) {
        break missingId;
      }

      id = R.id.text_wait_checkin;
      MaterialTextView textWaitCheckin = ViewBindings.findChildViewById(rootView, id);
      if (textWaitCheckin == null) {
        break missingId;
      }

      id = R.id.text_uncheckin;
      MaterialTextView textUncheckin = ViewBindings.findChildViewById(rootView, id);
      if (textUncheckin == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      // Throws ClassCastException here unless the root is a FrameLayout.
      return new LayoutCheckinItemBinding((FrameLayout) rootView, day, iconCheckinDone,
          textWaitCheckin, textUncheckin, foreground);
    }
    // Builds the message from the resource name of the id held at the break, such as one ending in
    // id/day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
