/*
 * Typed view access for one option row: a LinearLayoutCompat root with the MaterialTextViews
 * option_order and option_text. There are no includes, so bind only finds the two text views and
 * casts the root; both inflate methods end in bind.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

/**
 * Binding for R.layout.layout_question_option_item.
 */
public final class LayoutQuestionOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView optionOrder;

  @NonNull
  public final MaterialTextView optionText;

  private LayoutQuestionOptionItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView optionOrder, @NonNull MaterialTextView optionText) {
    this.rootView = rootView;
    this.optionOrder = optionOrder;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the row gets that parent's layout params. attachToParent true adds it at once
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_question_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the thrown message names option_order or option_text,
    // whichever was missing first.
    missingId: {
      id = R.id.option_order;
      MaterialTextView optionOrder = ViewBindings.findChildViewById(rootView, id);
      if (optionOrder == null) {
        break missingId;
      }

      id = R.id.option_text;
      MaterialTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to hold.
      return new LayoutQuestionOptionItemBinding((LinearLayoutCompat) rootView, optionOrder, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
