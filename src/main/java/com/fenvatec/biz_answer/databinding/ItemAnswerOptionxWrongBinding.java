/*
 * Gives typed access to the item_answer_optionx_wrong layout, whose root holds two text views,
 * option_content and option_order. Inflation always goes through bind, so an inflated instance and
 * one bound to an existing root pass the same checks: both children must be present and the root
 * must be a LinearLayoutCompat.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class ItemAnswerOptionxWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView optionContent;

  @NonNull
  public final MaterialTextView optionOrder;

  private ItemAnswerOptionxWrongBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView optionContent, @NonNull MaterialTextView optionOrder) {
    this.rootView = rootView;
    this.optionContent = optionContent;
    this.optionOrder = optionOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerOptionxWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerOptionxWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer_optionx_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerOptionxWrongBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.option_content;
      MaterialTextView optionContent = ViewBindings.findChildViewById(rootView, id);
      if (optionContent == null) {
        break missingId;
      }

      id = R.id.option_order;
      MaterialTextView optionOrder = ViewBindings.findChildViewById(rootView, id);
      if (optionOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is some other view type, so bind rejects
      // a root of a different type even if both ids are found.
      return new ItemAnswerOptionxWrongBinding((LinearLayoutCompat) rootView, optionContent,
          optionOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so the text ends in id/option_content or
    // id/option_order, whichever lookup broke out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
