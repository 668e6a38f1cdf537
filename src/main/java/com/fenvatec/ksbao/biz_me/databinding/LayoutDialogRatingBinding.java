/*
 * Binds the rating dialog layout to typed references for its rating bar and submit button. inflate
 * creates the LinearLayoutCompat root, optionally adds it to a parent, and passes it to bind. bind
 * looks up both children in order and throws on the first one missing, so a returned holder always
 * has both views.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvatec.ksbao.biz_me.R;

public final class LayoutDialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final MaterialButton submit;

  private LayoutDialogRatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRatingBar ratingbar, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.ratingbar = ratingbar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached; the caller
    // has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRatingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, ratingbar then submit. If both are absent, the error names
      // ratingbar, because the first failure already breaks out of the block.
      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; the two children are typed
      // by the generic return of findChildViewById.
      return new LayoutDialogRatingBinding((LinearLayoutCompat) rootView, ratingbar, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view, for example one ending in
    // id/submit when only the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
