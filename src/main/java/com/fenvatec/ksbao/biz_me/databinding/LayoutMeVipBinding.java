/*
 * Binds the me-section VIP layout, whose root FrameLayout doubles as meVipContainer, with one text
 * child, tvVip. inflate loads the layout, optionally attaches it, and calls bind. bind takes the
 * container by casting the root, then looks up the text below it.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_me.R;

public final class LayoutMeVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout meVipContainer;

  @NonNull
  public final MaterialTextView tvVip;

  private LayoutMeVipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout meVipContainer, @NonNull MaterialTextView tvVip) {
    this.rootView = rootView;
    this.meVipContainer = meVipContainer;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; the addView below attaches the root
    // only when asked.
    View root = inflater.inflate(R.layout.layout_me_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeVipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The container is the root itself, so it comes from a cast, which throws ClassCastException
      // for a non-FrameLayout root before the lookup runs.
      FrameLayout meVipContainer = (FrameLayout) rootView;

      // This is the only lookup, so R.id.tv_vip is the only id the error below can report.
      id = R.id.tv_vip;
      MaterialTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is passed as both rootView and meVipContainer, so the two fields share one
      // object.
      return new LayoutMeVipBinding((FrameLayout) rootView, meVipContainer, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
