/*
 * Binds layout_details_item_horizontal_uncheckin into six view fields under a LinearLayoutCompat
 * root: a checkinButton MaterialButton, a msg MaterialTextView and the TextViews title, date,
 * count and count_unit. inflate builds the tree and passes its root to bind. bind searches only
 * below that root, so the same IDs appearing in the locked and checked layouts do not clash.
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

public final class LayoutDetailsItemHorizontalUncheckinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type, so it must be the layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton checkinButton;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView date;

  /**
   * msg is the only MaterialTextView here; the other four text fields are plain TextView.
   */
  @NonNull
  public final MaterialTextView msg;

  @NonNull
  public final TextView title;

  private LayoutDetailsItemHorizontalUncheckinBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutDetailsItemHorizontalUncheckinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalUncheckinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root and not parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_details_item_horizontal_uncheckin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalUncheckinBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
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

      // If both msg and title are missing, msg is reported because it is looked up first.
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

      // The cast holds only when rootView is the LinearLayoutCompat root of this layout.
      return new LayoutDetailsItemHorizontalUncheckinBinding((LinearLayoutCompat) rootView,
          checkinButton, count, countUnit, date, msg, title);
    }
    // Turns the ID into its resource name, for example one ending in id/count_unit, and throws
    // instead of building a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
