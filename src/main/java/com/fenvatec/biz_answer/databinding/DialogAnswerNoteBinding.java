/*
 * Binds the dialog_answer_note layout to three required views under a LinearLayoutCompat root.
 * inflate builds the tree and hands it to bind. bind returns the binding only if close, note_edit
 * and save are all present, and otherwise throws naming the first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.fenvatec.biz_answer.R;

public final class DialogAnswerNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextInputEditText noteEdit;

  @NonNull
  public final MaterialButton save;

  /**
   * Only bind calls this, after null-checking every view it passes in.
   */
  private DialogAnswerNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull TextInputEditText noteEdit,
      @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.close = close;
    this.noteEdit = noteEdit;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root; when requested, attaching is done right
    // after.
    View root = inflater.inflate(R.layout.dialog_answer_note, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go close, then note_edit, then save, so the first absent ID in that order is the one
    // reported.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.note_edit;
      TextInputEditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the root element of dialog_answer_note to be a LinearLayoutCompat.
      return new DialogAnswerNoteBinding((LinearLayoutCompat) rootView, close, noteEdit, save);
    }
    // getResourceName converts the failed ID into a readable name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
