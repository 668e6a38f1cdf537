/*
 * Binds layout_details_item_horizontal_locked: a LinearLayoutCompat root with a checkinButton
 * MaterialButton, a msg MaterialTextView and the TextViews title, date, count and count_unit. Its
 * fields, lookup order and ID constants match LayoutDetailsItemHorizontalUncheckinBinding exactly;
 * only the inflated layout resource differs. inflate builds the tree and hands its root to bind,
 * and bind is the only path to the private constructor.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDetailsItemHorizontalLockedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Uses the same ID constants as the uncheckin binding, and count, date and title also appear in
   * the checked binding. Each bind searches only under the root it is given, so the shared IDs do
   * not clash.
   */
  @NonNull
  public final MaterialButton checkinButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final TextView title;

  private LayoutDetailsItemHorizontalLockedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton checkinButton, @NonNull TextView count, @NonNull TextView countUnit,
      @NonNull TextView date, @NonNull MaterialTextView msg, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkinButton = checkinButton;
    this.count = count;
    this.countUnit = countUnit;
    this.date = date;
    this.msg = msg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsItemHorizontalLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root stays detached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachToRoot is false. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_details_item_horizontal_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // checkinButton is looked up first, so a missing button is reported before any missing text
      // view.
      id = R.id.checkinButton;
      MaterialButton checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_unit;
      TextView countUnit = ViewBindings.findChildViewById(rootView, id);
      if (countUnit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found under rootView.
      return new LayoutDetailsItemHorizontalLockedBinding((LinearLayoutCompat) rootView,
          checkinButton, count, countUnit, date, msg, title);
    }
    // The message ends with the missing view's resource name, for example id/msg when the msg view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
