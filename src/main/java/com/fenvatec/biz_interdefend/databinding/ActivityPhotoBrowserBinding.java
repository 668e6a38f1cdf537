/*
 * Binds the activity_photo_browser layout, whose FrameLayout root holds two image views, a
 * ViewPager and two text views, and exposes all five as fields. inflate creates the tree without
 * attaching it through the inflater and then calls bind. bind resolves centerIv, crossIv, pager,
 * photoOrderTv and saveTv in that order. It stops with a NullPointerException at the first one
 * that is missing.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvatec.biz_interdefend.R;

/**
 * Unlike most bindings here, the root is a FrameLayout, so getRoot returns that type.
 */
public final class ActivityPhotoBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView photoOrderTv;

  @NonNull
  public final TextView saveTv;

  private ActivityPhotoBrowserBinding(@NonNull FrameLayout rootView, @NonNull ImageView centerIv,
      @NonNull ImageView crossIv, @NonNull ViewPager pager, @NonNull TextView photoOrderTv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.centerIv = centerIv;
    this.crossIv = crossIv;
    this.pager = pager;
    this.photoOrderTv = photoOrderTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the returned view is the FrameLayout root that bind
    // expects; attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the view that was not
    // found. For example, if pager is absent, the exception names pager even though centerIv and
    // crossIv were found.
    missingId: {
      id = R.id.centerIv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.crossIv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager must be a ViewPager or a subclass; a view of another type with this ID makes the
      // assignment throw ClassCastException.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photoOrderTv;
      TextView photoOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (photoOrderTv == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new ActivityPhotoBrowserBinding((FrameLayout) rootView, centerIv, crossIv, pager,
          photoOrderTv, saveTv);
    }
    // Turns the numeric ID into its full resource name so that the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
