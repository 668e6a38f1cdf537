/*
 * Wraps the dialog_note_input layout: a MaterialButton, btn_save, an EditText, et_note, an
 * ImageView, iv_close, a KeyBoardLayout, kbl_login, and a ScrollView, sv_login, under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up the five
 * ids in order and builds the binding only when all are present. If one is missing it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.views.KeyBoardLayout;

public final class DialogNoteInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind assigns the view with id kbl_login to this type, so that view must be a KeyBoardLayout or
   * a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final KeyBoardLayout kblLogin;

  @NonNull
  public final ScrollView svLogin;

  /**
   * Private and reached only from bind, so each argument has already passed its null check.
   */
  private DialogNoteInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etNote, @NonNull ImageView ivClose,
      @NonNull KeyBoardLayout kblLogin, @NonNull ScrollView svLogin) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.ivClose = ivClose;
    this.kblLogin = kblLogin;
    this.svLogin = svLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater uses parent only to make layout
    // params, and attaching is the separate addView step.
    View root = inflater.inflate(R.layout.dialog_note_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteInputBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with id holding that view's id.
    int id;
    // Lookups run in this order; with iv_close and sv_login both missing, id holds R.id.iv_close
    // at the break and kbl_login and sv_login are not searched.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kbl_login;
      KeyBoardLayout kblLogin = ViewBindings.findChildViewById(rootView, id);
      if (kblLogin == null) {
        break missingId;
      }

      id = R.id.sv_login;
      ScrollView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if dialog_note_input has another root
      // type.
      return new DialogNoteInputBinding((ConstraintLayout) rootView, btnSave, etNote, ivClose,
          kblLogin, svLogin);
    }
    // id still holds the failing view's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
