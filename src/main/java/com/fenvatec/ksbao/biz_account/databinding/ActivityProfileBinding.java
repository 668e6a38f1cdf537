/*
 * Gives typed access to the views of the activity_profile layout. Both inflate methods build the
 * tree from that layout and pass its root to bind, which looks up each required child by id in a
 * fixed order. The app bar and header are included layouts, so each is wrapped in its own binding,
 * while the tabs and pager are kept as the views themselves. The binding is built only when all
 * four are found, and the first missing one ends the lookup with an exception naming its resource
 * id.
 */
package com.fenvatec.ksbao.biz_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_account.R;
import com.fenvatec.ksbao.biz_account.databinding.ProfileHeaderContentBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_profile: app bar, the included profile header, tabs and their pager.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the included app bar layout; reach its inner views through this binding's own fields.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final ProfileHeaderContentBinding headerContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ProfileHeaderContentBinding headerContent,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.headerContent = headerContent;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not parent; parent
    // still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The found view is the included layout's root; its nested bind throws in turn if one of its
      // own children is missing.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.header_content;
      View headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      ProfileHeaderContentBinding binding_headerContent = ProfileHeaderContentBinding.bind(headerContent);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ActivityProfileBinding((LinearLayoutCompat) rootView, binding_appbar,
          binding_headerContent, tabs, viewPager);
    }
    // Reached only by a break, so id still holds the first missing id; getResourceName turns it
    // into a name of the form package:id/entry, for example one ending in id/tabs when the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
