/*
 * Binds the view_expandable layout, whose views are inflated directly into a parent that the
 * caller must supply. The binding's root is that parent, and tvContent and vExpansion are both
 * found inside it. Only the two-argument inflate exists, so this layout can never be inflated
 * detached.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView vExpansion;

  private ViewExpandableBinding(@NonNull View rootView, @NonNull TextView tvContent,
      @NonNull TextView vExpansion) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vExpansion = vExpansion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required, because the layout is always inflated into it.
   */
  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. That
    // is why bind is then called on parent instead of on the returned view.
    inflater.inflate(R.layout.view_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      // Both views are looked up inside the given root. When inflate is the caller, that root is
      // the parent, so any views with these ids that the parent already held may be the ones
      // found.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_expansion;
      TextView vExpansion = ViewBindings.findChildViewById(rootView, id);
      if (vExpansion == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so any container type is accepted.
      return new ViewExpandableBinding(rootView, tvContent, vExpansion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
