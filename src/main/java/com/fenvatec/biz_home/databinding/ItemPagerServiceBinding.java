/*
 * Wraps item_pager_service, a FrameLayout root holding a RecyclerView and an included empty-state
 * layout. bind resolves both by id. The include is found as a plain View and then wrapped by
 * LayoutEmptyBinding.bind, so emptyTips exposes that nested binding rather than the raw view. A
 * missing id at either step ends in a NullPointerException naming it.
 */
package com.fenvatec.biz_home.databinding;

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
import com.fenvatec.biz_home.R;

public final class ItemPagerServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyTips;

  @NonNull
  public final RecyclerView itemList;

  private ItemPagerServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding emptyTips, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_tips;
      View emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }
      // The nested bind runs before item_list is checked, so it runs even when the RecyclerView
      // lookup later fails. Any exception it throws propagates out of this method unchanged.
      LayoutEmptyBinding binding_emptyTips = LayoutEmptyBinding.bind(emptyTips);

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for any other root type.
      return new ItemPagerServiceBinding((FrameLayout) rootView, binding_emptyTips, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
