/*
 * Binds the item_recycler_foot layout, a LinearLayout root holding a TextView and a plain View
 * that are exposed as tvFoot and viewSplit. inflate builds the tree and calls bind, which requires
 * both ids to be present.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

public final class ItemRecyclerFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final View viewSplit;

  private ItemRecyclerFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFoot,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvFoot = tvFoot;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemRecyclerFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFootBinding bind(@NonNull View rootView) {
    // On any missing view, jump out with its id for the error below.
    int id;
    // tv_foot is checked before view_split. id holds the last id tried, so the error names the
    // first one missing; if tv_foot is absent, view_split is never searched.
    missingId: {
      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.view_split;
      // viewSplit is typed as a plain View, so a view of any class under this id is accepted.
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemRecyclerFootBinding((LinearLayout) rootView, tvFoot, viewSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
