/*
 * Gives typed access to the dialog layout's two buttons and two text views. inflate builds the
 * view tree detached, then passes its root to bind. bind resolves cancel, confirm, date and msg in
 * that order and throws on the first one absent. Nothing here is nested, so every field is a plain
 * widget.
 */
package com.fenvatec.biz_event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_event.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds R.layout.dialog_free_code, the result dialog of receiving or activating a trial code.
 */
public final class DialogFreeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView msg;

  /**
   * Private, so only bind creates instances, after all four views were found.
   */
  private DialogFreeCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancel, @NonNull MaterialButton confirm,
      @NonNull MaterialTextView date, @NonNull MaterialTextView msg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.date = date;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because attaching through the inflater
    // would make it return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_free_code, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any break, id names the view that was not found; e.g. a missing date leaves R.id.date.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.msg;
      MaterialTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; the cast fails for any other root type.
      return new DialogFreeCodeBinding((LinearLayoutCompat) rootView, cancel, confirm, date, msg);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
