/*
 * Binds the views of the layout_answer_bottom_bar_mock_result layout to typed public fields.
 * Either inflate method builds the tree and calls bind, which can also be called on a root
 * inflated elsewhere. bind takes the root as container before any lookup. It then resolves eleven
 * children by ID and passes all of them, with the root, to the private constructor. The instance
 * keeps only these references and has no other state.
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

public final class LayoutAnswerBottomBarMockResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Alias of rootView, taken from the root cast rather than found by ID.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat fav;

  @NonNull
  public final AppCompatImageView iconFav;

  @NonNull
  public final AppCompatImageView iconNote;

  @NonNull
  public final AppCompatImageView iconResult;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat note;

  @NonNull
  public final LinearLayoutCompat result;

  @NonNull
  public final MaterialTextView textCard;

  @NonNull
  public final MaterialTextView textFav;

  @NonNull
  public final MaterialTextView textNote;

  /**
   * Only bind calls this. It stores each reference without checks, relying on bind to have
   * rejected every null lookup.
   */
  private LayoutAnswerBottomBarMockResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat fav,
      @NonNull AppCompatImageView iconFav, @NonNull AppCompatImageView iconNote,
      @NonNull AppCompatImageView iconResult, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayoutCompat note, @NonNull LinearLayoutCompat result,
      @NonNull MaterialTextView textCard, @NonNull MaterialTextView textFav,
      @NonNull MaterialTextView textNote) {
    this.rootView = rootView;
    this.container = container;
    this.fav = fav;
    this.iconFav = iconFav;
    this.iconNote = iconNote;
    this.iconResult = iconResult;
    this.line1 = line1;
    this.line2 = line2;
    this.note = note;
    this.result = result;
    this.textCard = textCard;
    this.textFav = textFav;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerBottomBarMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBottomBarMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; attaching
    // happens afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_bottom_bar_mock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBottomBarMockResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Because this cast comes first, a root of the wrong type fails with ClassCastException
      // before any ID is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.fav;
      LinearLayoutCompat fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.icon_fav;
      AppCompatImageView iconFav = ViewBindings.findChildViewById(rootView, id);
      if (iconFav == null) {
        break missingId;
      }

      id = R.id.icon_note;
      AppCompatImageView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
        break missingId;
      }

      id = R.id.icon_result;
      AppCompatImageView iconResult = ViewBindings.findChildViewById(rootView, id);
      if (iconResult == null) {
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

      id = R.id.note;
      LinearLayoutCompat note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayoutCompat result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // text_card is looked up on its own here; no card or icon_card view is bound alongside it.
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

      id = R.id.text_note;
      MaterialTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root given both as rootView
      // and as container.
      return new LayoutAnswerBottomBarMockResultBinding((LinearLayoutCompat) rootView, container,
          fav, iconFav, iconNote, iconResult, line1, line2, note, result, textCard, textFav,
          textNote);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended through String.concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
