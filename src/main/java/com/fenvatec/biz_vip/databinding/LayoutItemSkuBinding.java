/*
 * Holds the six views of one sku item layout as public fields: a price row container, a period
 * title, a price, a bottom text, a count and an original price. The inflate methods build the
 * layout and feed its root to bind, which also accepts a root inflated elsewhere. bind looks up
 * every child beneath the root and either returns them all together or throws, so it never yields
 * a partly filled object.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

public final class LayoutItemSkuBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the item; getRoot returns it for the adapter or parent to
   * add.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final MaterialTextView periodTitle;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOriginalPrice;

  private LayoutItemSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVipPrice, @NonNull MaterialTextView periodTitle,
      @NonNull MaterialTextView price, @NonNull TextView tvBottom, @NonNull TextView tvCount,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.llVipPrice = llVipPrice;
    this.periodTitle = periodTitle;
    this.price = price;
    this.tvBottom = tvBottom;
    this.tvCount = tvCount;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added after inflation instead. A
    // true flag with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_item_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSkuBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups run top to bottom and stop at the first miss. If tv_bottom is absent, id still holds
    // R.id.tv_bottom, tv_count and tv_original_price are never searched, and the exception names
    // tv_bottom even if those two are also absent.
    missingId: {
      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.period_title;
      MaterialTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutItemSkuBinding((ConstraintLayout) rootView, llVipPrice, periodTitle, price,
          tvBottom, tvCount, tvOriginalPrice);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
