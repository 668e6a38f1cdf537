/*
 * Wraps a privilege list item (an icon, a name and a summary) so callers reach those views through
 * public fields instead of looking each one up by id. Both inflate methods build the views from
 * the privilege item layout and pass the new root to bind. bind is also the entry point for a root
 * inflated elsewhere, and it either returns an object with every field set or throws.
 */
package com.fenvatec.biz_vip.databinding;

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
import com.fenvatec.biz_vip.R;

public final class LayoutItemPrivilegeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view to hand to a list or a
   * parent.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView privilegeIcon;

  @NonNull
  public final MaterialTextView privilegeName;

  @NonNull
  public final MaterialTextView privilegeSummary;

  private LayoutItemPrivilegeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView privilegeIcon, @NonNull MaterialTextView privilegeName,
      @NonNull MaterialTextView privilegeSummary) {
    this.rootView = rootView;
    this.privilegeIcon = privilegeIcon;
    this.privilegeName = privilegeName;
    this.privilegeSummary = privilegeSummary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, so the root's layout_
    // attributes in the XML have no effect until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies the root's layout params. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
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

      id = R.id.privilege_summary;
      MaterialTextView privilegeSummary = ViewBindings.findChildViewById(rootView, id);
      if (privilegeSummary == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; a root of any other
      // type throws ClassCastException.
      return new LayoutItemPrivilegeBinding((LinearLayoutCompat) rootView, privilegeIcon,
          privilegeName, privilegeSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
