/*
 * View binding for the coin history layout: toolbar, balance text, recharge button, record list,
 * and two included layouts for the empty and retry states. bind finds the six children in a fixed
 * order, wraps the two included layouts in their own bindings, and builds an instance of final
 * references; a missing child aborts with an exception naming its id. inflate always inflates
 * detached and attaches only on request, so bind always receives the layout root.
 */
package com.fenvatec.ksbao.biz_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;
import com.fenvatec.biz_base.databinding.LayoutRetryBinding;
import com.fenvatec.ksbao.biz_account.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_coin_history: balance, recharge button and the coin record list with its
 * empty and retry states.
 */
public final class ActivityCoinHistoryBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayoutCompat, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held directly as a MaterialToolbar, not through an included app bar binding.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView coinCount;

  @NonNull
  public final MaterialButton coinRecharge;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Binding of the included empty-state layout; its own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyTips;

  /**
   * Binding of the included retry layout, named after its id rather than its type.
   */
  @NonNull
  public final LayoutRetryBinding retryBtn;

  private ActivityCoinHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView coinCount,
      @NonNull MaterialButton coinRecharge, @NonNull RecyclerView historyList,
      @NonNull LayoutEmptyBinding emptyTips, @NonNull LayoutRetryBinding retryBtn) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.coinCount = coinCount;
    this.coinRecharge = coinRecharge;
    this.historyList = historyList;
    this.emptyTips = emptyTips;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root that bind expects; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coin_count;
      MaterialTextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_recharge;
      MaterialButton coinRecharge = ViewBindings.findChildViewById(rootView, id);
      if (coinRecharge == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.empty_tips;
      // Kept as a plain View, since only the binding made from it is stored.
      View emptyTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyTips == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyTips = LayoutEmptyBinding.bind(emptyTips);

      id = R.id.retry_btn;
      View retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }
      LayoutRetryBinding binding_retryBtn = LayoutRetryBinding.bind(retryBtn);

      // Runs only after all six lookups succeed, so every field of the new binding is non-null.
      return new ActivityCoinHistoryBinding((LinearLayoutCompat) rootView, toolbar, coinCount,
          coinRecharge, historyList, binding_emptyTips, binding_retryBtn);
    }
    // id still names the failed lookup; getResourceName turns it into the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
