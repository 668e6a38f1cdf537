/*
 * Binds layout_details_item_horizontal_checked: a LinearLayoutCompat root holding a MaterialButton
 * with ID analysisButton plus ten text views. title, date, count and count_unit are plain
 * TextViews; correct_rate, question_count and time, each with a matching summary view, are
 * MaterialTextViews. Compared with the locked and uncheckin bindings, it drops checkinButton and
 * msg and adds analysisButton and three value/summary pairs. inflate builds the tree and passes
 * its root to bind, which checks every ID before the private constructor is called.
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

public final class LayoutDetailsItemHorizontalCheckedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to this type, so it must be the layout's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton analysisButton;

  /**
   * Each of the three value views has a companion Summary field, bound from the same ID with
   * _summary appended.
   */
  @NonNull
  public final MaterialTextView correctRate;

  @NonNull
  public final MaterialTextView correctRateSummary;

  /**
   * count, countUnit, date and title are typed TextView, so only TextView methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialTextView questionCount;

  @NonNull
  public final MaterialTextView questionCountSummary;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView timeSummary;

  @NonNull
  public final TextView title;

  private LayoutDetailsItemHorizontalCheckedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton analysisButton, @NonNull MaterialTextView correctRate,
      @NonNull MaterialTextView correctRateSummary, @NonNull TextView count,
      @NonNull TextView countUnit, @NonNull TextView date, @NonNull MaterialTextView questionCount,
      @NonNull MaterialTextView questionCountSummary, @NonNull MaterialTextView time,
      @NonNull MaterialTextView timeSummary, @NonNull TextView title) {
    this.rootView = rootView;
    this.analysisButton = analysisButton;
    this.correctRate = correctRate;
    this.correctRateSummary = correctRateSummary;
    this.count = count;
    this.countUnit = countUnit;
    this.date = date;
    this.questionCount = questionCount;
    this.questionCountSummary = questionCountSummary;
    this.time = time;
    this.timeSummary = timeSummary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsItemHorizontalCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_item_horizontal_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItemHorizontalCheckedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The order of these eleven lookups decides which ID is reported when more than one is
      // missing. analysisButton is checked first and title last, so a layout missing both count
      // and title reports count.
      id = R.id.analysisButton;
      MaterialButton analysisButton = ViewBindings.findChildViewById(rootView, id);
      if (analysisButton == null) {
        break missingId;
      }

      id = R.id.correct_rate;
      MaterialTextView correctRate = ViewBindings.findChildViewById(rootView, id);
      if (correctRate == null) {
        break missingId;
      }

      id = R.id.correct_rate_summary;
      MaterialTextView correctRateSummary = ViewBindings.findChildViewById(rootView, id);
      if (correctRateSummary == null) {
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

      id = R.id.question_count;
      MaterialTextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.question_count_summary;
      MaterialTextView questionCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (questionCountSummary == null) {
        break missingId;
      }

      id = R.id.time;
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_summary;
      MaterialTextView timeSummary = ViewBindings.findChildViewById(rootView, id);
      if (timeSummary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayoutCompat root of this layout.
      return new LayoutDetailsItemHorizontalCheckedBinding((LinearLayoutCompat) rootView,
          analysisButton, correctRate, correctRateSummary, count, countUnit, date, questionCount,
          questionCountSummary, time, timeSummary, title);
    }
    // Converts the ID to its resource name, for example one ending in id/time_summary. It throws
    // NullPointerException rather than return a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
