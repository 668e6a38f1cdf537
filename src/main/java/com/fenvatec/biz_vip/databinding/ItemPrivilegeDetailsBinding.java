/*
 * Binds one privilege-details page, rooted in a NestedScrollView, with title, summary and details
 * text and a ResizableImageView. bind checks details, image, summary and title below the root in
 * that order. It builds the binding only when all four are found and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;
import com.fenvatec.biz_vip.view.ResizableImageView;

/**
 * Binding for R.layout.item_privilege_details.
 */
public final class ItemPrivilegeDetailsBinding implements ViewBinding {
  /**
   * A NestedScrollView holds a single direct child, so the four bound views sit inside that child.
   * findChildViewById still reaches them because it searches deeper than the root's direct
   * children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final MaterialTextView title;

  private ItemPrivilegeDetailsBinding(@NonNull NestedScrollView rootView, @NonNull MaterialTextView details, @NonNull ResizableImageView image, @NonNull MaterialTextView summary, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it only decides whether addView runs below,
    // and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_privilege_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view must be a ResizableImageView; a view of another class with this id fails
      // the cast with ClassCastException.
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPrivilegeDetailsBinding((NestedScrollView) rootView, details, image, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
