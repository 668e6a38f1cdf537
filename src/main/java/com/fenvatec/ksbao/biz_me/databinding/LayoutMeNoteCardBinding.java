/*
 * Binds a layout whose only view is its RecyclerView root, exposing that root both through getRoot
 * and as noteList. No child lookup takes place, so bind cannot fail on a missing id.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.ksbao.biz_me.R;

public final class LayoutMeNoteCardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView noteList;

  private LayoutMeNoteCardBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView noteList) {
    this.rootView = rootView;
    this.noteList = noteList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeNoteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeNoteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_me_note_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeNoteCardBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail immediately with a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RecyclerView; it is the only check
    // bind makes on the layout's shape.
    RecyclerView noteList = (RecyclerView) rootView;

    // The same RecyclerView fills both fields, so noteList and getRoot return one object.
    return new LayoutMeNoteCardBinding(noteList, noteList);
  }
}
