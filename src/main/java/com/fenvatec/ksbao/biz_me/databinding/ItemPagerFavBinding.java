/*
 * Binds the favorites pager item layout. inflate loads it, optionally attaches it to a parent, and
 * hands the root to bind. bind wraps the included empty-state view in its own LayoutEmptyBinding
 * and looks up the RecyclerView list. Callers reach the empty-state children through that nested
 * binding instead of through fields here.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;
import com.fenvatec.ksbao.biz_me.R;

public final class ItemPagerFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a plain View, so the included layout's own fields are
   * reached as emptyContent's members.
   */
  @NonNull
  public final LayoutEmptyBinding emptyContent;

  @NonNull
  public final RecyclerView favList;

  private ItemPagerFavBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding emptyContent, @NonNull RecyclerView favList) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.favList = favList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the root gets layout params from the parent but is not added;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.item_pager_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerFavBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_content;
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      // The include root is bound before fav_list is looked up, so any exception from the nested
      // bind surfaces ahead of a check on the list.
      LayoutEmptyBinding binding_emptyContent = LayoutEmptyBinding.bind(emptyContent);

      id = R.id.fav_list;
      RecyclerView favList = ViewBindings.findChildViewById(rootView, id);
      if (favList == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; the nested binding, not the raw include view, goes into
      // the holder.
      return new ItemPagerFavBinding((FrameLayout) rootView, binding_emptyContent, favList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
