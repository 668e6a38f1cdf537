/*
 * Holds typed references to three text views, change, date and name, under a ConstraintLayout root
 * built from the item_coin_history layout. inflate creates the tree and forwards it to bind. bind
 * checks each child in that order and either builds the immutable holder or throws with the
 * resource name of the first missing id.
 */
package com.fenvatec.ksbao.biz_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_account.R;

public final class ItemCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView change;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView name;

  private ItemCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView change, @NonNull MaterialTextView date,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.change = change;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change;
      MaterialTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCoinHistoryBinding((ConstraintLayout) rootView, change, date, name);
    }
    // Reached only through a break, while id still names the lookup that returned null.
    // getResourceName turns that integer into a readable package:type/name string for the message,
    // and the exception ends binding without producing a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
