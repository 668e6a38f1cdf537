/*
 * Holds typed references to the fifteen views of activity_password, one of them the nested app bar
 * binding, so password code reads fields instead of looking views up. inflate builds the layout
 * and passes its root to bind. bind looks the views up one by one, from appbar to submit, and
 * stops at the first one absent. The constructor runs only when every lookup has succeeded, so no
 * field of a returned binding is null.
 */
package com.fenvatec.ksbao.biz_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_settings.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_password: old, new and repeated password fields, the strength meter and
 * the submit button.
 */
public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final MaterialTextView oldPasswordLabel;

  /**
   * Container and edit text are separate fields: hint and error state belong to the
   * TextInputLayout, while the typed text is read from oldPassword.
   */
  @NonNull
  public final TextInputLayout oldPasswordContainer;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final View line1;

  @NonNull
  public final TextInputLayout newPasswordContainer;

  @NonNull
  public final TextInputEditText newPassword;

  /**
   * statusContainer and status carry widget types, so bind's lookups fail with ClassCastException
   * if the layout gives these ids other kinds of view.
   */
  @NonNull
  public final LinearLayoutCompat statusContainer;

  @NonNull
  public final MaterialTextView status;

  /**
   * progress0, progress1 and progress2 are bound as plain Views, so code driving them can use only
   * View methods such as setBackground or setVisibility.
   */
  @NonNull
  public final View progress0;

  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final TextInputLayout newPasswordRepeatContainer;

  /**
   * A field separate from newPassword; nothing in this binding compares the two texts, so that is
   * up to the code using it.
   */
  @NonNull
  public final TextInputEditText newPasswordRepeat;

  @NonNull
  public final MaterialButton submit;

  /**
   * Takes every view as already found and non-null; only bind calls this private constructor.
   */
  private ActivityPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull MaterialTextView oldPasswordLabel,
      @NonNull TextInputLayout oldPasswordContainer, @NonNull TextInputEditText oldPassword,
      @NonNull View line1, @NonNull TextInputLayout newPasswordContainer,
      @NonNull TextInputEditText newPassword, @NonNull LinearLayoutCompat statusContainer,
      @NonNull MaterialTextView status, @NonNull View progress0, @NonNull View progress1,
      @NonNull View progress2, @NonNull TextInputLayout newPasswordRepeatContainer,
      @NonNull TextInputEditText newPasswordRepeat, @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.oldPasswordLabel = oldPasswordLabel;
    this.oldPasswordContainer = oldPasswordContainer;
    this.oldPassword = oldPassword;
    this.line1 = line1;
    this.newPasswordContainer = newPasswordContainer;
    this.newPassword = newPassword;
    this.statusContainer = statusContainer;
    this.status = status;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.newPasswordRepeatContainer = newPasswordRepeatContainer;
    this.newPasswordRepeat = newPasswordRepeat;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this layout's root for bind;
    // attachToParent true requires a non-null parent for the addView.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is bound as a nested binding, so its children are reached through
      // appbar, not through ids of this class.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.old_password_label;
      MaterialTextView oldPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLabel == null) {
        break missingId;
      }

      id = R.id.old_password_container;
      TextInputLayout oldPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordContainer == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.new_password_container;
      TextInputLayout newPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordContainer == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayoutCompat statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The order of these checks decides which id the error names: with both status and submit
      // absent, the lookup stops here, so the message names status and submit is never looked up.
      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.progress0;
      View progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.new_password_repeat_container;
      TextInputLayout newPasswordRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeatContainer == null) {
        break missingId;
      }

      id = R.id.new_password_repeat;
      TextInputEditText newPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast. Arguments follow the constructor's
      // parameter order, and several share a type, so swapping two of them, such as oldPassword
      // and newPassword, would compile yet bind the wrong fields.
      return new ActivityPasswordBinding((LinearLayoutCompat) rootView, binding_appbar,
          oldPasswordLabel, oldPasswordContainer, oldPassword, line1, newPasswordContainer,
          newPassword, statusContainer, status, progress0, progress1, progress2,
          newPasswordRepeatContainer, newPasswordRepeat, submit);
    }
    // id is the last value assigned before the break, the view whose lookup returned null;
    // getResourceName gives it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
