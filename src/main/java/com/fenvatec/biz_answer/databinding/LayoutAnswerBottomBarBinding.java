/*
 * Exposes the views of the layout_answer_bottom_bar layout as typed public fields, so callers need
 * no findViewById calls. Both inflate methods build the tree and end in bind, and bind can also
 * wrap a root inflated elsewhere. bind resolves fifteen children by ID and passes them, together
 * with the root, to the private constructor. The resulting object holds only these references and
 * keeps no other state. The root must be a LinearLayoutCompat, and the container field refers to
 * that same root object rather than to a child.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class LayoutAnswerBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat card;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a child
   * by ID.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat fav;

  @NonNull
  public final AppCompatImageView iconCard;

  @NonNull
  public final AppCompatImageView iconFav;

  @NonNull
  public final AppCompatImageView iconMode;

  @NonNull
  public final AppCompatImageView iconNote;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayoutCompat mode;

  @NonNull
  public final LinearLayoutCompat note;

  @NonNull
  public final MaterialTextView textCard;

  @NonNull
  public final MaterialTextView textFav;

  @NonNull
  public final MaterialTextView textMode;

  @NonNull
  public final MaterialTextView textNote;

  /**
   * Private, so bind is the only way to get an instance; every field is set once here and never
   * reassigned.
   */
  private LayoutAnswerBottomBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat card, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat fav, @NonNull AppCompatImageView iconCard,
      @NonNull AppCompatImageView iconFav, @NonNull AppCompatImageView iconMode,
      @NonNull AppCompatImageView iconNote, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayoutCompat mode, @NonNull LinearLayoutCompat note,
      @NonNull MaterialTextView textCard, @NonNull MaterialTextView textFav,
      @NonNull MaterialTextView textMode, @NonNull MaterialTextView textNote) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.fav = fav;
    this.iconCard = iconCard;
    this.iconFav = iconFav;
    this.iconMode = iconMode;
    this.iconNote = iconNote;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mode = mode;
    this.note = note;
    this.textCard = textCard;
    this.textFav = textFav;
    this.textMode = textMode;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_answer_bottom_bar, parent, false);
    // Attaching needs a non-null parent; addView appends the root after parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBottomBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // card is checked before the root is cast, so a missing card is reported even when the root
      // is also of the wrong type.
      id = R.id.card;
      LinearLayoutCompat card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup is needed for container. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.fav;
      LinearLayoutCompat fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.icon_card;
      AppCompatImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_fav;
      AppCompatImageView iconFav = ViewBindings.findChildViewById(rootView, id);
      if (iconFav == null) {
        break missingId;
      }

      id = R.id.icon_mode;
      AppCompatImageView iconMode = ViewBindings.findChildViewById(rootView, id);
      if (iconMode == null) {
        break missingId;
      }

      id = R.id.icon_note;
      AppCompatImageView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.mode;
      LinearLayoutCompat mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.note;
      LinearLayoutCompat note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.text_card;
      MaterialTextView textCard = ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      id = R.id.text_fav;
      MaterialTextView textFav = ViewBindings.findChildViewById(rootView, id);
      if (textFav == null) {
        break missingId;
      }

      id = R.id.text_mode;
      MaterialTextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_note;
      MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, following the
      // constructor's parameter order.
      return new LayoutAnswerBottomBarBinding((LinearLayoutCompat) rootView, card, container, fav,
          iconCard, iconFav, iconMode, iconNote, line1, line2, line3, mode, note, textCard, textFav,
          textMode, textNote);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled as NullPointerException, and callers of bind or inflate
    // receive it unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
