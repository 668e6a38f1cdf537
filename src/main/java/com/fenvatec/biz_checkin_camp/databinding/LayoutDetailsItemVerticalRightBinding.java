/*
 * Binds the right-side vertical details item, built the same way as the left one. Its
 * LinearLayoutCompat root contains a view with the content id, which is handed to
 * LayoutDetailsItemVerticalContentBinding.bind. Every avatar, count and label reference therefore
 * comes through the nested content binding. Any failure inside that nested bind surfaces as an
 * exception naming the missing inner view.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDetailsItemVerticalRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed access to the included content; this class itself holds no other child references.
   */
  @NonNull
  public final LayoutDetailsItemVerticalContentBinding content;

  private LayoutDetailsItemVerticalRightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutDetailsItemVerticalContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsItemVerticalRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItemVerticalRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attaching happens only through the
    // explicit addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_details_item_vertical_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItemVerticalRightBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // The search covers the root's descendants, so the content view can sit at any depth below
      // the root.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This step throws if the content view is not a LinearLayout or is missing any of its
      // required children.
      LayoutDetailsItemVerticalContentBinding binding_content = LayoutDetailsItemVerticalContentBinding.bind(content);

      return new LayoutDetailsItemVerticalRightBinding((LinearLayoutCompat) rootView, binding_content
          );
    }
    // id can only be R.id.content here, since the nested bind reports its own failures.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
