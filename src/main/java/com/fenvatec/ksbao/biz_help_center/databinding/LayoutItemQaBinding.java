/*
 * Gives typed access to the views of one layout_item_qa row. The inflate methods build the row and
 * hand its root to bind, which requires title and then next and wraps them with the
 * LinearLayoutCompat root. A missing child raises an exception naming its resource id.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_help_center.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout_item_qa, one question row.
 */
public final class LayoutItemQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final AppCompatImageView next;

  private LayoutItemQaBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView title,
      @NonNull AppCompatImageView next) {
    this.rootView = rootView;
    this.title = title;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQaBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // title is looked up first, so a row missing both children reports title.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root, else it throws ClassCastException.
      return new LayoutItemQaBinding((LinearLayoutCompat) rootView, title, next);
    }
    // id still holds the missing id; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
