/*
 * Inflates or wraps the activity_pic layout, whose FrameLayout root holds a single ViewPager2
 * exposed as vpPager. inflate delegates to bind, which either finds the pager and returns the
 * binding or throws naming its id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_asl.R;

/**
 * View binding of activity_pic.xml (ASLPicActivity: picture viewer).
 */
public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpPager;

  private ActivityPicBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. Attaching is
    // done separately below so that bind always receives the inflated root. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Casts without checking, so a root that is not a FrameLayout throws ClassCastException
      // here.
      return new ActivityPicBinding((FrameLayout) rootView, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
