/*
 * Typed view holder for one screen layout whose root is a FrameLayout. inflate produces the view
 * tree detached, attaches it to parent only when asked, and hands the root to bind. bind resolves
 * appbar, content, swipe_up, view_pager and vp_guide in that order and wraps appbar in its own
 * binding. It throws a NullPointerException naming the first id it cannot find.
 */
package com.fenvatec.biz_knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_knowledge.R;
import com.fenvatec.biz_knowledge.view.SwipeUpTextView;

public final class ActivityKnewledgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SwipeUpTextView swipeUp;

  /**
   * viewPager and vpGuide are two separate pagers with distinct ids; nothing here links them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private ActivityKnewledgeBinding(@NonNull FrameLayout rootView, @NonNull LayoutAppbarBinding appbar, @NonNull LinearLayout content, @NonNull SwipeUpTextView swipeUp, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.swipeUp = swipeUp;
    this.viewPager = viewPager;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnewledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnewledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's own root even when attachToParent is
    // true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_knewledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnewledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapping happens at once, so the nested app bar layout is bound before content is searched
      // for.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      SwipeUpTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new ActivityKnewledgeBinding((FrameLayout) rootView, binding_appbar, content, swipeUp, viewPager, vpGuide);
    }
    // Example: if vp_guide alone is missing, every earlier lookup succeeded and id still holds
    // R.id.vp_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
