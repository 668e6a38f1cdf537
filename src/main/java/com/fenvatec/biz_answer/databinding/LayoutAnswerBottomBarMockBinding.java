/*
 * Holds typed references to the views of the layout_answer_bottom_bar_mock layout, including a
 * Chronometer, so callers can reach them as fields. The inflate methods create the tree and hand
 * it to bind, and bind can also wrap a root inflated elsewhere. bind resolves eleven children by
 * ID and aliases the root as container. It then passes all twelve, together with the root, to the
 * private constructor, which only stores them. Nothing here starts or reads the timer.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class LayoutAnswerBottomBarMockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat card;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView iconCard;

  @NonNull
  public final AppCompatImageView iconSubmit;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat submit;

  @NonNull
  public final MaterialTextView textCard;

  @NonNull
  public final MaterialTextView textSubmit;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final LinearLayoutCompat time;

  /**
   * Typed as the platform Chronometer, so callers get its base, start and stop methods without a
   * cast.
   */
  @NonNull
  public final Chronometer timer;

  private LayoutAnswerBottomBarMockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat card, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatImageView iconCard, @NonNull AppCompatImageView iconSubmit,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat submit,
      @NonNull MaterialTextView textCard, @NonNull MaterialTextView textSubmit,
      @NonNull MaterialTextView textTime, @NonNull LinearLayoutCompat time,
      @NonNull Chronometer timer) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.iconCard = iconCard;
    this.iconSubmit = iconSubmit;
    this.line1 = line1;
    this.line2 = line2;
    this.submit = submit;
    this.textCard = textCard;
    this.textSubmit = textSubmit;
    this.textTime = textTime;
    this.time = time;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBottomBarMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBottomBarMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind needs; attaching
    // is done afterwards by hand.
    View root = inflater.inflate(R.layout.layout_answer_bottom_bar_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBottomBarMockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayoutCompat card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Cast after the card check, so a root of the wrong type surfaces as ClassCastException only
      // when card was found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.icon_card;
      AppCompatImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_submit;
      AppCompatImageView iconSubmit = ViewBindings.findChildViewById(rootView, id);
      if (iconSubmit == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayoutCompat submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_card;
      MaterialTextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_submit;
      MaterialTextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_time;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayoutCompat time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Must resolve to a Chronometer or a subclass; any other view type with this ID fails with
      // ClassCastException at this assignment.
      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root given both as rootView
      // and as container.
      return new LayoutAnswerBottomBarMockBinding((LinearLayoutCompat) rootView, card, container,
          iconCard, iconSubmit, line1, line2, submit, textCard, textSubmit, textTime, time, timer);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
