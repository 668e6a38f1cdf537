/*
 * Binds the coin item layout (a count, an icon and a price) to typed public fields. Callers
 * inflate it through one of the inflate methods or pass an existing root to bind. Either way bind
 * finds each child beneath the root before building the object, so holding an instance means all
 * three views were found.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

public final class LayoutItemSkuCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView coinCount;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final MaterialTextView coinPrice;

  private LayoutItemSkuCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView coinCount, @NonNull AppCompatImageView coinIcon,
      @NonNull MaterialTextView coinPrice) {
    this.rootView = rootView;
    this.coinCount = coinCount;
    this.coinIcon = coinIcon;
    this.coinPrice = coinPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSkuCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params to land in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSkuCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when asked. This keeps the parent's
    // layout params, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_sku_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSkuCoinBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Search order is coin_count, then coin_icon, then coin_price; the first one absent is
    // reported and the rest are skipped.
    missingId: {
      id = R.id.coin_count;
      MaterialTextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      AppCompatImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coin_price;
      MaterialTextView coinPrice = ViewBindings.findChildViewById(rootView, id);
      if (coinPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutItemSkuCoinBinding((ConstraintLayout) rootView, coinCount, coinIcon,
          coinPrice);
    }
    // The id left by the break is resolved to its package:type/entry name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
