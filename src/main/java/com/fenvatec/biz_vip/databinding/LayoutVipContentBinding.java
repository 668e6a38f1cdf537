/*
 * Binds the VIP content screen: a header background, three user header variants, the privileges,
 * sku and qa lists with their labels, a pay button and a tips text. Three fields are themselves
 * bindings, because the header variants are separate layouts placed inside this one. bind finds
 * each variant's root and hands it to that layout's own bind, which resolves the avatar, nickname
 * and summary inside it. All lookups and nested binds happen in one pass, so a returned object has
 * every view and sub-binding filled, and any failure throws instead.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

public final class LayoutVipContentBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns; all other fields are views or bindings found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerBackground;

  /**
   * Binding for the logged-in header, built from the view with id logged_container, so its views
   * are reached as loggedContainer.avatar and so on.
   */
  @NonNull
  public final LayoutUserHeaderLoggedBinding loggedContainer;

  /**
   * The VIP header variant, bound the same way under logged_vip_container. It reuses the avatar
   * and nickname ids, which stay apart because each nested bind searches only its own subtree.
   */
  @NonNull
  public final LayoutUserHeaderLoggedVipBinding loggedVipContainer;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final RecyclerView privilegesList;

  @NonNull
  public final MaterialTextView privilegesTitle;

  @NonNull
  public final LinearLayoutCompat qaLabelContainer;

  @NonNull
  public final RecyclerView qaList;

  @NonNull
  public final MaterialTextView qaMore;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final MaterialTextView tips;

  /**
   * The not-logged-in header variant, bound under unlogin_container.
   */
  @NonNull
  public final LayoutUserHeaderUnloginBinding unloginContainer;

  private LayoutVipContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerBackground, @NonNull LayoutUserHeaderLoggedBinding loggedContainer,
      @NonNull LayoutUserHeaderLoggedVipBinding loggedVipContainer, @NonNull MaterialButton pay,
      @NonNull RecyclerView privilegesList, @NonNull MaterialTextView privilegesTitle,
      @NonNull LinearLayoutCompat qaLabelContainer, @NonNull RecyclerView qaList,
      @NonNull MaterialTextView qaMore, @NonNull RecyclerView skuList,
      @NonNull MaterialTextView tips, @NonNull LayoutUserHeaderUnloginBinding unloginContainer) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.loggedContainer = loggedContainer;
    this.loggedVipContainer = loggedVipContainer;
    this.pay = pay;
    this.privilegesList = privilegesList;
    this.privilegesTitle = privilegesTitle;
    this.qaLabelContainer = qaLabelContainer;
    this.qaList = qaList;
    this.qaMore = qaMore;
    this.skuList = skuList;
    this.tips = tips;
    this.unloginContainer = unloginContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterward only if asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    // Lookups and nested binds run in field order. A missing view stops the pass at once, and only
    // that id reaches the exception.
    missingId: {
      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.logged_container;
      // Found as a plain View because only its root is needed here; the typed children come from
      // the nested bind below.
      View loggedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedContainer == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups and casts the found view to LinearLayout. So
      // a child missing inside this header throws its own NullPointerException naming that child,
      // even when pay or another later view is also absent.
      LayoutUserHeaderLoggedBinding binding_loggedContainer = LayoutUserHeaderLoggedBinding.bind(loggedContainer);

      id = R.id.logged_vip_container;
      View loggedVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedVipContainer == null) {
        break missingId;
      }
      // Same pattern for the VIP header: a failure inside it is reported by its own bind rather
      // than by this method.
      LayoutUserHeaderLoggedVipBinding binding_loggedVipContainer = LayoutUserHeaderLoggedVipBinding.bind(loggedVipContainer);

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.privileges_list;
      RecyclerView privilegesList = ViewBindings.findChildViewById(rootView, id);
      if (privilegesList == null) {
        break missingId;
      }

      id = R.id.privileges_title;
      MaterialTextView privilegesTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTitle == null) {
        break missingId;
      }

      id = R.id.qa_label_container;
      LinearLayoutCompat qaLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (qaLabelContainer == null) {
        break missingId;
      }

      id = R.id.qa_list;
      RecyclerView qaList = ViewBindings.findChildViewById(rootView, id);
      if (qaList == null) {
        break missingId;
      }

      id = R.id.qa_more;
      MaterialTextView qaMore = ViewBindings.findChildViewById(rootView, id);
      if (qaMore == null) {
        break missingId;
      }

      id = R.id.sku_list;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.tips;
      MaterialTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.unlogin_container;
      View unloginContainer = ViewBindings.findChildViewById(rootView, id);
      if (unloginContainer == null) {
        break missingId;
      }
      // This is the last nested bind; the object is built only after it succeeds.
      LayoutUserHeaderUnloginBinding binding_unloginContainer = LayoutUserHeaderUnloginBinding.bind(unloginContainer);

      // The root must be a ConstraintLayout. The three header fields receive the nested bindings,
      // not the raw views found for them.
      return new LayoutVipContentBinding((ConstraintLayout) rootView, headerBackground,
          binding_loggedContainer, binding_loggedVipContainer, pay, privilegesList, privilegesTitle,
          qaLabelContainer, qaList, qaMore, skuList, tips, binding_unloginContainer);
    }
    // Reached after any break; id holds the first missing view's id, which is turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
