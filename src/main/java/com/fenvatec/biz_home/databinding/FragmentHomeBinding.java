/*
 * Gives typed, non-null access to the views of the fragment_home layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required view by ID, binds
 * the nested header layout through HomeHeaderContentBinding.bind, and hands everything to the
 * private constructor. bind either returns a complete binding or throws, so every public field is
 * set once and is never null afterwards.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_home}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An appbar layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The collapsing toolbar layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingBar;

  /**
   * The header content view containing the banner and features list.
   */
  @NonNull
  public final HomeHeaderContentBinding headerContent;

  /**
   * The AI image view.
   */
  @NonNull
  public final ImageView ivAi;

  /**
   * The switch subject text view.
   */
  @NonNull
  public final MaterialTextView switchSubject;

  /**
   * The tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The main toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The home ViewPager2.
   */
  @NonNull
  public final ViewPager2 vpHome;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingBar,
      @NonNull HomeHeaderContentBinding headerContent, @NonNull ImageView ivAi,
      @NonNull MaterialTextView switchSubject, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingBar = collapsingBar;
    this.headerContent = headerContent;
    this.ivAi = ivAi;
    this.switchSubject = switchSubject;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached; placing it in a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the root gets layout params built by parent
    // without being added yet. The addView below attaches it only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a jump: any failed lookup breaks past the return to the throw
    // below. id still holds the ID that failed, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_bar;
      CollapsingToolbarLayout collapsingBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingBar == null) {
        break missingId;
      }

      id = R.id.header_content;
      View headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      // A missing view inside the header layout makes this nested bind throw with that inner ID,
      // before any of the lookups below run.
      HomeHeaderContentBinding binding_headerContent = HomeHeaderContentBinding.bind(headerContent);

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.switch_subject;
      MaterialTextView switchSubject = ViewBindings.findChildViewById(rootView, id);
      if (switchSubject == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appbar, collapsingBar,
          binding_headerContent, ivAi, switchSubject, tabLayout, toolbar, vpHome);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing toolbar is
    // reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
