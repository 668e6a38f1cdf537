/*
 * Holds typed references to the layout_checkin_label views: two check-in text views and the
 * LinearLayoutCompat root itself. The holder comes either from inflate or from passing an already
 * inflated view to bind, as FragmentTrainingCampBinding does for its check-in include. Only the
 * two text views are looked up; the root is taken as is.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_training_camp.R;

@SuppressWarnings("unchecked")
public final class LayoutCheckinLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView checkinInfo;

  @NonNull
  public final MaterialTextView checkinInfoWeekly;

  /**
   * The same object as rootView. It is the root exposed under its own id name, not a looked-up
   * child.
   */
  @NonNull
  public final LinearLayoutCompat checkinLabelContainer;

  private LayoutCheckinLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView checkinInfo, @NonNull MaterialTextView checkinInfoWeekly,
      @NonNull LinearLayoutCompat checkinLabelContainer) {
    this.rootView = rootView;
    this.checkinInfo = checkinInfo;
    this.checkinInfoWeekly = checkinInfoWeekly;
    this.checkinLabelContainer = checkinLabelContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, and attaching is done afterwards, so bind
    // sees this layout's root. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.layout_checkin_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinLabelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.checkin_info;
      // Both text views are required, and checkin_info is checked first, so it is the one named
      // when both are absent.
      MaterialTextView checkinInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkinInfo == null) {
        break missingId;
      }

      id = R.id.checkin_info_weekly;
      MaterialTextView checkinInfoWeekly = ViewBindings.findChildViewById(rootView, id);
      if (checkinInfoWeekly == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast, so a root that is not a LinearLayoutCompat
      // throws ClassCastException instead of reaching the missing-id path.
      LinearLayoutCompat checkinLabelContainer = (LinearLayoutCompat) rootView;

      return new LayoutCheckinLabelBinding((LinearLayoutCompat) rootView, checkinInfo,
          checkinInfoWeekly, checkinLabelContainer);
    }
    // Only the two text lookups can break out, so id here is R.id.checkin_info or
    // R.id.checkin_info_weekly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
