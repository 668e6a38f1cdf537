/*
 * Binds the item_asl_page layout, a LinearLayoutCompat root holding an included empty-state layout
 * and a RecyclerView. bind looks up both children by id and wraps the included view in its own
 * LayoutEmptyBinding, so emptyTips exposes that layout's views rather than a bare View. A missing
 * id ends in a NullPointerException naming it.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;

public final class ItemAslPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutEmptyBinding emptyTips;

  @NonNull
  public final RecyclerView itemList;

  private ItemAslPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutEmptyBinding emptyTips, @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.emptyTips = emptyTips;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAslPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAslPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns this layout's root. The attachToParent branch adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asl_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAslPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_tips;
      View emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }
      // Built before item_list is checked, so a failure inside LayoutEmptyBinding.bind surfaces
      // first even when item_list is also missing.
      LayoutEmptyBinding binding_emptyTips = LayoutEmptyBinding.bind(emptyTips);

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new ItemAslPageBinding((LinearLayoutCompat) rootView, binding_emptyTips, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
