/*
 * Binds the VIP privilege item layout: an icon and a name under a LinearLayoutCompat root. Both
 * inflate paths end in bind, which checks the icon first and then the name, and throws a
 * NullPointerException naming the first one absent. A returned binding therefore holds both views
 * as non-null.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class LayoutItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This icon view is found by the id privilege_icon beneath the root.
   */
  @NonNull
  public final AppCompatImageView privilegeIcon;

  /**
   * This text view is found by the id privilege_name beneath the root.
   */
  @NonNull
  public final MaterialTextView privilegeName;

  private LayoutItemVipPrivilegeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView privilegeIcon, @NonNull MaterialTextView privilegeName) {
    this.rootView = rootView;
    this.privilegeIcon = privilegeIcon;
    this.privilegeName = privilegeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view,
    // and the add happens only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The icon is looked up before the name. If both are missing, only privilege_icon is reported
    // and the name is never searched for.
    missingId: {
      id = R.id.privilege_icon;
      AppCompatImageView privilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon == null) {
        break missingId;
      }

      id = R.id.privilege_name;
      MaterialTextView privilegeName = ViewBindings.findChildViewById(rootView, id);
      if (privilegeName == null) {
        break missingId;
      }

      // Both children are confirmed non-null here. The root cast throws ClassCastException if the
      // layout's top element is another type.
      return new LayoutItemVipPrivilegeBinding((LinearLayoutCompat) rootView, privilegeIcon,
          privilegeName);
    }
    // id holds whichever lookup failed last, and getResourceName renders it as a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
