/*
 * Gives typed access to the icon and two text views of one item_me_note row. Both inflate
 * overloads create the layout without attaching it during inflation and hand the root to bind.
 * bind looks up icon, name and summary in that order and builds the binding only when all three
 * are found, so its fields are never null.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_me.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_me_note, one entry of the Me tab's note card.
 */
public final class ItemMeNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView summary;

  private ItemMeNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView icon,
      @NonNull MaterialTextView name, @NonNull MaterialTextView summary) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the row's root as the return value and
    // still applies parent's layout params; if attachToParent is true, parent must not be null
    // because it receives addView.
    View root = inflater.inflate(R.layout.item_me_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeNoteBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // Casting requires the row's root to be a LinearLayoutCompat.
      return new ItemMeNoteBinding((LinearLayoutCompat) rootView, icon, name, summary);
    }
    // Reached only through a break, so id still holds the first view that was not found;
    // getResourceName gives it in package:id/entry form, so a missing summary yields a message
    // ending in id/summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
