/*
 * Binds activity_recharge, a CoordinatorLayout holding the collapsing app bar, toolbar, VIP-mode
 * text and the coin RecyclerView. inflate only creates the tree. bind then requires all five child
 * ids, checked in the order appbar_layout, coin_list, collapsing_toolbar, toolbar, tv_vip_mode,
 * and the thrown NullPointerException names the first absent one. A successful bind keeps direct
 * references, so later access needs no further lookup.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

/**
 * Binding for R.layout.activity_recharge.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as CoordinatorLayout because bind casts the root to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvVipMode;

  private ActivityRechargeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView coinList, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView tvVipMode) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coinList = coinList;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.tvVipMode = tvVipMode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches below the root, and its result is cast to the declared type. A
      // view of another class with this id therefore fails with ClassCastException rather than the
      // missing-view error.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coin_list;
      RecyclerView coinList = ViewBindings.findChildViewById(rootView, id);
      if (coinList == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_vip_mode;
      MaterialTextView tvVipMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMode == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast even when every child was found.
      return new ActivityRechargeBinding((CoordinatorLayout) rootView, appbarLayout, coinList, collapsingToolbar, toolbar, tvVipMode);
    }
    // getResourceName turns the failing int id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
