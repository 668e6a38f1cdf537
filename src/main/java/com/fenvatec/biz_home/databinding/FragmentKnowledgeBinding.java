/*
 * Binds the fragment_knowledge layout: a menu list plus loading and retry views, the latter two
 * wrapped in bindings from the biz_base package. inflate creates the tree and delegates to bind.
 * bind finds each child by ID and either returns a complete binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutLoadingBinding;
import com.fenvatec.biz_base.databinding.LayoutRetryBinding;
import com.fenvatec.biz_home.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_knowledge}.
 */
public final class FragmentKnowledgeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An expandable list view displaying the menu.
   */
  @NonNull
  public final ExpandableListView expMenu;

  /**
   * The loading screen.
   */
  @NonNull
  public final LayoutLoadingBinding loading;

  /**
   * The retry screen.
   */
  @NonNull
  public final LayoutRetryBinding retry;

  private FragmentKnowledgeBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView expMenu, @NonNull LayoutLoadingBinding loading,
      @NonNull LayoutRetryBinding retry) {
    this.rootView = rootView;
    this.expMenu = expMenu;
    this.loading = loading;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, so it happens
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exp_menu;
      ExpandableListView expMenu = ViewBindings.findChildViewById(rootView, id);
      if (expMenu == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The view found under the loading ID is passed to LayoutLoadingBinding.bind, so callers
      // reach it through that binding rather than as a plain View.
      LayoutLoadingBinding binding_loading = LayoutLoadingBinding.bind(loading);

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      LayoutRetryBinding binding_retry = LayoutRetryBinding.bind(retry);

      // Checks run in the order exp_menu, loading, retry, so when several are missing the
      // exception names the earliest, e.g. exp_menu when all three are absent.
      return new FragmentKnowledgeBinding((FrameLayout) rootView, expMenu, binding_loading,
          binding_retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
