/*
 * Binds one item_answer_card_current view: a FrameLayout root, exposed through getRoot and again
 * as container, with one MaterialTextView named order. inflate builds the view and delegates to
 * bind, whose only lookup is order. When it is missing, bind throws a NullPointerException naming
 * that id.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class ItemAnswerCardCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, assigned in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView order;

  /**
   * Private; instances come only from bind.
   */
  private ItemAnswerCardCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull MaterialTextView order) {
    this.rootView = rootView;
    this.container = container;
    this.order = order;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCardCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCardCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // the view stays unattached.
    View root = inflater.inflate(R.layout.item_answer_card_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCardCurrentBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException and
    // order is never searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.order;
      MaterialTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // By this point order has been found, so the constructor gets no null view.
      return new ItemAnswerCardCurrentBinding((FrameLayout) rootView, container, order);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
