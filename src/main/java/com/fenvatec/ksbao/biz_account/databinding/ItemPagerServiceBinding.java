/*
 * Binds a FrameLayout page holding a RecyclerView and an included empty-state layout, built from
 * the item_pager_service layout. inflate produces the tree and passes it to bind. bind resolves
 * both children and returns an immutable holder, or throws naming the first missing id.
 */
package com.fenvatec.ksbao.biz_account.databinding;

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
import com.fenvatec.ksbao.biz_account.R;

public final class ItemPagerServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its own root and children are reached through
   * LayoutEmptyBinding.
   */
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
      // The view is added by hand because inflate ran with attachToRoot false, so parent must be
      // non-null when attachToParent is true.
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
      // The included layout's root is found as a plain View and wrapped by LayoutEmptyBinding.bind
      // before item_list is looked up, so the nested binding exists before the RecyclerView is
      // checked.
      LayoutEmptyBinding binding_emptyTips = LayoutEmptyBinding.bind(emptyTips);

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ItemPagerServiceBinding((FrameLayout) rootView, binding_emptyTips, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
