/*
 * Wraps the views of fragment_note_and_error_new in typed fields so callers avoid repeated id
 * lookups. inflate creates the layout and passes its root to bind, and a root inflated elsewhere
 * can go straight to bind. bind resolves the toolbar, the delete text and the included page in
 * that order. It returns only when all three exist, so every field of a returned binding is
 * non-null; otherwise it throws, naming the first absent id.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_me.R;
import com.fenvatec.ksbao.biz_me.databinding.ItemPagerFavBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_note_and_error_new: toolbar with the delete-all action above the included
 * list page (item_pager_fav).
 */
public final class FragmentNoteAndErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDelete;

  /**
   * A nested binding rather than a view: bind finds the view with id content and binds
   * ItemPagerFavBinding onto it, so the included page's own views are reached through this field.
   */
  @NonNull
  public final ItemPagerFavBinding content;

  private FragmentNoteAndErrorNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvDelete,
      @NonNull ItemPagerFavBinding content) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteAndErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteAndErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params while inflate still
    // returns the layout's own root, which bind needs; with attachToParent true, parent must be
    // non-null because it receives the addView below.
    View root = inflater.inflate(R.layout.fragment_note_and_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteAndErrorNewBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ItemPagerFavBinding binding_content = ItemPagerFavBinding.bind(content);

      // The root must be a LinearLayoutCompat; any other root type fails this cast with
      // ClassCastException.
      return new FragmentNoteAndErrorNewBinding((LinearLayoutCompat) rootView, toolbar, tvDelete,
          binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
