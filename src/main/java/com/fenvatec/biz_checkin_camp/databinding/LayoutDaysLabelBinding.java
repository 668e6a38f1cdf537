/*
 * Holds the views of layout_days_label: five numbered day labels under a LinearLayoutCompat root,
 * each label paired with a FrameLayout container. Each label is an AppCompatCheckedTextView and so
 * can show a checked state. FragmentPractiseBinding.bind builds one from its labels view, and
 * inflate does the same for a fresh copy of the layout. Either way, bind checks all ten IDs before
 * the private constructor runs.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDaysLabelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type, so that view must be the
   * layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * No array or list of days is kept, so code that works with day n must pick the matching
   * numbered label and container fields itself.
   */
  @NonNull
  public final AppCompatCheckedTextView day1Label;

  @NonNull
  public final FrameLayout day1LabelContainer;

  @NonNull
  public final AppCompatCheckedTextView day2Label;

  @NonNull
  public final FrameLayout day2LabelContainer;

  @NonNull
  public final AppCompatCheckedTextView day3Label;

  @NonNull
  public final FrameLayout day3LabelContainer;

  @NonNull
  public final AppCompatCheckedTextView day4Label;

  @NonNull
  public final FrameLayout day4LabelContainer;

  @NonNull
  public final AppCompatCheckedTextView day5Label;

  @NonNull
  public final FrameLayout day5LabelContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that none of
   * the ten views is null.
   */
  private LayoutDaysLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView day1Label, @NonNull FrameLayout day1LabelContainer,
      @NonNull AppCompatCheckedTextView day2Label, @NonNull FrameLayout day2LabelContainer,
      @NonNull AppCompatCheckedTextView day3Label, @NonNull FrameLayout day3LabelContainer,
      @NonNull AppCompatCheckedTextView day4Label, @NonNull FrameLayout day4LabelContainer,
      @NonNull AppCompatCheckedTextView day5Label, @NonNull FrameLayout day5LabelContainer) {
    this.rootView = rootView;
    this.day1Label = day1Label;
    this.day1LabelContainer = day1LabelContainer;
    this.day2Label = day2Label;
    this.day2LabelContainer = day2LabelContainer;
    this.day3Label = day3Label;
    this.day3LabelContainer = day3LabelContainer;
    this.day4Label = day4Label;
    this.day4LabelContainer = day4LabelContainer;
    this.day5Label = day5Label;
    this.day5LabelContainer = day5LabelContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaysLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaysLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_days_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaysLabelBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; on any break it names the first missing view, since later
    // lookups never run.
    int id;
    missingId: {
      // Lookups run in a fixed order, with each day's label before its container. If both day3
      // views are missing, the message names day3_label.
      id = R.id.day1_label;
      AppCompatCheckedTextView day1Label = ViewBindings.findChildViewById(rootView, id);
      if (day1Label == null) {
        break missingId;
      }

      id = R.id.day1_label_container;
      FrameLayout day1LabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (day1LabelContainer == null) {
        break missingId;
      }

      id = R.id.day2_label;
      AppCompatCheckedTextView day2Label = ViewBindings.findChildViewById(rootView, id);
      if (day2Label == null) {
        break missingId;
      }

      id = R.id.day2_label_container;
      FrameLayout day2LabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (day2LabelContainer == null) {
        break missingId;
      }

      id = R.id.day3_label;
      AppCompatCheckedTextView day3Label = ViewBindings.findChildViewById(rootView, id);
      if (day3Label == null) {
        break missingId;
      }

      id = R.id.day3_label_container;
      FrameLayout day3LabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (day3LabelContainer == null) {
        break missingId;
      }

      id = R.id.day4_label;
      AppCompatCheckedTextView day4Label = ViewBindings.findChildViewById(rootView, id);
      if (day4Label == null) {
        break missingId;
      }

      id = R.id.day4_label_container;
      FrameLayout day4LabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (day4LabelContainer == null) {
        break missingId;
      }

      id = R.id.day5_label;
      AppCompatCheckedTextView day5Label = ViewBindings.findChildViewById(rootView, id);
      if (day5Label == null) {
        break missingId;
      }

      id = R.id.day5_label_container;
      FrameLayout day5LabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (day5LabelContainer == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new LayoutDaysLabelBinding((LinearLayoutCompat) rootView, day1Label, day1LabelContainer,
          day2Label, day2LabelContainer, day3Label, day3LabelContainer, day4Label,
          day4LabelContainer, day5Label, day5LabelContainer);
    }
    // Turns the numeric ID into its resource name, for example one ending in
    // id/day4_label_container, so the message is readable. The NullPointerException is thrown
    // instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
