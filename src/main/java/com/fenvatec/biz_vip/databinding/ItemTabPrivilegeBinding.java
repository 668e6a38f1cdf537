/*
 * Binds item_tab_privilege, a LinearLayout holding an icon and a name label. bind requires both
 * tab_icon and tab_name below the root, checking the icon first. It throws a NullPointerException
 * naming whichever id is missing first.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_vip.R;

/**
 * Binding for R.layout.item_tab_privilege.
 */
public final class ItemTabPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final MaterialTextView tabName;

  private ItemTabPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabIcon, @NonNull MaterialTextView tabName) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build the layout params; addView then
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_name;
      // Reached only after tab_icon was found, so an error naming tab_name means the icon is
      // present.
      MaterialTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast after both children were found.
      return new ItemTabPrivilegeBinding((LinearLayout) rootView, tabIcon, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
