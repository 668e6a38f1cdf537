/*
 * Gives typed access to the two interactive views of the dialog_free_code_enter layout, a close
 * image and a confirm button, under a LinearLayoutCompat root. Callers inflate through inflate,
 * which delegates to bind, or bind an existing root; bind fails fast with the missing view's
 * resource name, so a returned binding never holds a null field.
 */
package com.fenvatec.biz_home.databinding;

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
import com.fenvatec.biz_home.R;

public final class DialogFreeCodeEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton confirm;

  private DialogFreeCodeEnterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialButton confirm) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCodeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and without a parent; the caller must attach getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCodeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_code_enter, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeCodeEnterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast unchecked; the layout's root element must be a LinearLayoutCompat or this
      // throws ClassCastException.
      return new DialogFreeCodeEnterBinding((LinearLayoutCompat) rootView, close, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
