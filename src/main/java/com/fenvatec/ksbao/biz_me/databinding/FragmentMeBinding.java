/*
 * Gives typed access to the views of the fragment_me layout. The inflate methods build the tree
 * from that layout and pass its root to bind, which looks up ten children by id in a fixed order.
 * Five of them are included layouts whose found root is handed to that layout's own bind, so the
 * nested bindings are built before the outer one; the rest are kept as the views themselves. The
 * binding is created only after all ten are found, and the first missing view ends the lookup with
 * an exception naming its resource id.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.ksbao.biz_me.R;
import com.fenvatec.ksbao.biz_me.databinding.LayoutMeActionCardBinding;
import com.fenvatec.ksbao.biz_me.databinding.LayoutMeHeaderBinding;
import com.fenvatec.ksbao.biz_me.databinding.LayoutMeNoteCardBinding;
import com.fenvatec.ksbao.biz_me.databinding.LayoutMeSettingsCardBinding;
import com.fenvatec.ksbao.biz_me.databinding.LayoutMeVipBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_me, the Me tab: toolbar, pull-to-refresh, the included header, VIP, action,
 * note and settings cards, the help and rating rows and the floating AI button.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar meToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding of the included header layout, wrapping the view found by R.id.header.
   */
  @NonNull
  public final LayoutMeHeaderBinding header;

  @NonNull
  public final LayoutMeVipBinding meVipLayout;

  @NonNull
  public final LayoutMeActionCardBinding actionCard;

  @NonNull
  public final LayoutMeNoteCardBinding notes;

  @NonNull
  public final LayoutMeSettingsCardBinding settings;

  @NonNull
  public final MaterialTextView help;

  @NonNull
  public final MaterialTextView rating;

  /**
   * A plain ImageView, unlike the Material and AppCompat views used for the other children.
   */
  @NonNull
  public final ImageView ivAi;

  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar meToolbar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutMeHeaderBinding header,
      @NonNull LayoutMeVipBinding meVipLayout, @NonNull LayoutMeActionCardBinding actionCard,
      @NonNull LayoutMeNoteCardBinding notes, @NonNull LayoutMeSettingsCardBinding settings,
      @NonNull MaterialTextView help, @NonNull MaterialTextView rating, @NonNull ImageView ivAi) {
    this.rootView = rootView;
    this.meToolbar = meToolbar;
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.meVipLayout = meVipLayout;
    this.actionCard = actionCard;
    this.notes = notes;
    this.settings = settings;
    this.help = help;
    this.rating = rating;
    this.ivAi = ivAi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself, which bind casts;
    // parent, if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent true assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      // Lookups run from me_toolbar to iv_ai in this order, and the error names the first missing
      // one, so a root with none of these children reports me_toolbar.
      id = R.id.me_toolbar;
      MaterialToolbar meToolbar = ViewBindings.findChildViewById(rootView, id);
      if (meToolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because an included layout's id lands on that layout's root; the
      // nested bind then checks the header's own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any failure inside the nested bind surfaces from here, before the outer binding exists,
      // with the nested layout's missing id in its message.
      LayoutMeHeaderBinding binding_header = LayoutMeHeaderBinding.bind(header);

      id = R.id.me_vip_layout;
      View meVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (meVipLayout == null) {
        break missingId;
      }
      // The same pattern serves the VIP, action, note and settings includes: find the root by id,
      // then build its binding from it.
      LayoutMeVipBinding binding_meVipLayout = LayoutMeVipBinding.bind(meVipLayout);

      id = R.id.action_card;
      View actionCard = ViewBindings.findChildViewById(rootView, id);
      if (actionCard == null) {
        break missingId;
      }
      LayoutMeActionCardBinding binding_actionCard = LayoutMeActionCardBinding.bind(actionCard);

      id = R.id.notes;
      View notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }
      LayoutMeNoteCardBinding binding_notes = LayoutMeNoteCardBinding.bind(notes);

      id = R.id.settings;
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      LayoutMeSettingsCardBinding binding_settings = LayoutMeSettingsCardBinding.bind(settings);

      id = R.id.help;
      MaterialTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.rating;
      MaterialTextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the five nested bindings are passed in place
      // of their raw views.
      return new FragmentMeBinding((FrameLayout) rootView, meToolbar, refreshLayout, binding_header,
          binding_meVipLayout, binding_actionCard, binding_notes, binding_settings, help, rating,
          ivAi);
    }
    // getResourceName of the id left at the break, for example a name ending in id/iv_ai when only
    // the AI button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
