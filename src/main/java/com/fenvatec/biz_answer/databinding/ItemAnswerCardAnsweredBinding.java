/*
 * Binds one item_answer_card_answered view: a FrameLayout root, exposed through getRoot and again
 * as container, plus a single MaterialTextView named order. inflate creates the view and calls
 * bind, which looks up only order. If order is absent, a NullPointerException names the missing
 * id.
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

public final class ItemAnswerCardAnsweredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root itself, as bind assigns it; container and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView order;

  /**
   * Private; bind is the only caller.
   */
  private ItemAnswerCardAnsweredBinding(@NonNull FrameLayout rootView,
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
  public static ItemAnswerCardAnsweredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCardAnsweredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it; true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_card_answered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCardAnsweredBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a FrameLayout throws ClassCastException
    // before order is searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only lookup that can fail, so any NullPointerException from bind names order.
      id = R.id.order;
      MaterialTextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      return new ItemAnswerCardAnsweredBinding((FrameLayout) rootView, container, order);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
