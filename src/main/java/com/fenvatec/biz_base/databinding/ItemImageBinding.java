/*
 * Wraps the item_image layout, whose root is the TouchImageViewInViewPager2 itself, so both fields
 * point to the same object. inflate creates the view and bind only casts it. There is no child
 * lookup, so bind never reports a missing view.
 */
package com.fenvatec.biz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_base.widget.TouchImageViewInViewPager2;
import com.fenvatec.biz_base.R;

/**
 * The layout has only its root, so image and rootView are the same TouchImageViewInViewPager2.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final TouchImageViewInViewPager2 rootView;

  @NonNull
  public final TouchImageViewInViewPager2 image;

  private ItemImageBinding(@NonNull TouchImageViewInViewPager2 rootView, @NonNull TouchImageViewInViewPager2 image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TouchImageViewInViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the image itself and not the parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here; nothing else is checked.
    TouchImageViewInViewPager2 image = (TouchImageViewInViewPager2) rootView;

    return new ItemImageBinding((TouchImageViewInViewPager2) rootView, image);
  }
}
