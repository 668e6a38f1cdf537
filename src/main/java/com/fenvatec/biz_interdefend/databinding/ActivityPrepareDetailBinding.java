/*
 * Binds the activity_prepare_detail layout, whose LinearLayout root holds two text views and a
 * NoScrollViewPager, and exposes them as tvNext, tvUp and viewPager. inflate creates the tree and
 * calls bind, which finds tv_next, tv_up and view_pager in that order. The first one missing is
 * reported in a NullPointerException, and no binding is built.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.utils.NoScrollViewPager;

public final class ActivityPrepareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed as NoScrollViewPager, so the layout's view_pager element must be of that type.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityPrepareDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext,
      @NonNull TextView tvUp, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvUp = tvUp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root rather than parent, so bind
    // receives the LinearLayout.
    View root = inflater.inflate(R.layout.activity_prepare_detail, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the break leaves it holding the ID that failed. For
    // example, if tv_up is missing, the message names tv_up and view_pager is never looked up.
    missingId: {
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view with ID view_pager that is not a NoScrollViewPager makes this assignment throw
      // ClassCastException rather than the missing-view exception.
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a LinearLayout root.
      return new ActivityPrepareDetailBinding((LinearLayout) rootView, tvNext, tvUp, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
