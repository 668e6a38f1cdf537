/*
 * Turns the note-content item layout into a holder of typed view references. inflate loads the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind looks up the
 * content text, the delete icon and the name text under that root. A holder is only built when all
 * three are found; otherwise bind throws and no partial holder exists.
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

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_me.R;

public final class ItemNoteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final MaterialTextView name;

  private ItemNoteContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView content, @NonNull AppCompatImageView delete,
      @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater give the root layout params suited to that
    // parent. The explicit addView below then runs at most once, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_note_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteContentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the view that was
      // not found. For example, if content and name exist but delete does not, id is R.id.delete
      // when control reaches the error.
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new ItemNoteContentBinding((LinearLayoutCompat) rootView, content, delete, name);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // in id/delete rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
