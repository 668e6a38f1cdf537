/*
 * Gives typed access to the views of the activity_checkin layout. The inflate methods build the
 * view tree from that layout and pass its root to bind, which finds six required children by id
 * one after another and builds the binding only if all are present. None is an included layout, so
 * each is kept as the view itself. The first one missing ends the lookup with an exception that
 * names its resource id.
 */
package com.fenvatec.ksbao.biz_checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_checkin.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_checkin: avatar, the two counters, the week's days and the check-in button.
 */
public final class ActivityCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Separate from checkinCountTotal: each counter has its own id, checkin_count_continuously and
   * checkin_count_total, so swapping those ids in the layout swaps the fields.
   */
  @NonNull
  public final MaterialTextView checkinCountContinuously;

  @NonNull
  public final MaterialTextView checkinCountTotal;

  /**
   * bind sets no adapter or layout manager on this list; the caller supplies them.
   */
  @NonNull
  public final RecyclerView checkinList;

  @NonNull
  public final MaterialButton checkinNow;

  private ActivityCheckinBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ShapeableImageView avatar,
      @NonNull MaterialTextView checkinCountContinuously,
      @NonNull MaterialTextView checkinCountTotal, @NonNull RecyclerView checkinList,
      @NonNull MaterialButton checkinNow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.checkinCountContinuously = checkinCountContinuously;
    this.checkinCountTotal = checkinCountTotal;
    this.checkinList = checkinList;
    this.checkinNow = checkinNow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no layout params from a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's root; parent, when given, only
    // supplies its layout params, and addView attaches afterwards.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // The check order sets which id the error names: with both toolbar and avatar absent, the
      // lookup stops at toolbar, so the message names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkin_count_continuously;
      MaterialTextView checkinCountContinuously = ViewBindings.findChildViewById(rootView, id);
      if (checkinCountContinuously == null) {
        break missingId;
      }

      id = R.id.checkin_count_total;
      MaterialTextView checkinCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkinCountTotal == null) {
        break missingId;
      }

      id = R.id.checkin_list;
      RecyclerView checkinList = ViewBindings.findChildViewById(rootView, id);
      if (checkinList == null) {
        break missingId;
      }

      id = R.id.checkin_now;
      MaterialButton checkinNow = ViewBindings.findChildViewById(rootView, id);
      if (checkinNow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new ActivityCheckinBinding((LinearLayoutCompat) rootView, toolbar, avatar,
          checkinCountContinuously, checkinCountTotal, checkinList, checkinNow);
    }
    // id holds the first missing id, and getResourceName gives its full name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
