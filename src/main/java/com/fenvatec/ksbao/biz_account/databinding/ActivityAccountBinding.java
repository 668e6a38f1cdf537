/*
 * View binding for the account layout. inflate always inflates detached, attaches the root to a
 * parent only on request, and passes it to bind, which looks up five required children in a fixed
 * order, wraps the included app bar in its own binding and builds an instance of final references.
 * A missing child makes bind throw, so a layout edit that drops or renames one of these views
 * fails at bind time rather than on first use.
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

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_account.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for activity_account: the coin balance row with its recharge button and the purchase
 * history row.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayoutCompat, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding of the included app bar layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final LinearLayoutCompat coinContainer;

  @NonNull
  public final MaterialTextView kaolaCoin;

  @NonNull
  public final MaterialButton payNow;

  @NonNull
  public final LinearLayoutCompat purchasedHistoryContainer;

  private ActivityAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull LinearLayoutCompat coinContainer,
      @NonNull MaterialTextView kaolaCoin, @NonNull MaterialButton payNow,
      @NonNull LinearLayoutCompat purchasedHistoryContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coinContainer = coinContainer;
    this.kaolaCoin = kaolaCoin;
    this.payNow = payNow;
    this.purchasedHistoryContainer = purchasedHistoryContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws here, so a parent must be given whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.coin_container;
      LinearLayoutCompat coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = R.id.kaola_coin;
      MaterialTextView kaolaCoin = ViewBindings.findChildViewById(rootView, id);
      if (kaolaCoin == null) {
        break missingId;
      }

      id = R.id.pay_now;
      MaterialButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.purchased_history_container;
      LinearLayoutCompat purchasedHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchasedHistoryContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view.
      return new ActivityAccountBinding((LinearLayoutCompat) rootView, binding_appbar,
          coinContainer, kaolaCoin, payNow, purchasedHistoryContainer);
    }
    // id still holds the failed lookup's id; getResourceName gives its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
