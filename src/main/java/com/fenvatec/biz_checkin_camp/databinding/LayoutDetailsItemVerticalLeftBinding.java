/*
 * Binds the left-side vertical details item, whose LinearLayoutCompat root holds one included
 * content view. bind finds that child by its content id and delegates to
 * LayoutDetailsItemVerticalContentBinding.bind, so callers reach the avatars and labels through
 * the content field. inflate creates the tree and sends it through the same bind path.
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

public final class LayoutDetailsItemVerticalLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the included child view rather than over this root. Its own getRoot()
   * returns that child, not the LinearLayoutCompat.
   */
  @NonNull
  public final LayoutDetailsItemVerticalContentBinding content;

  private LayoutDetailsItemVerticalLeftBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutDetailsItemVerticalLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsItemVerticalLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_details_item_vertical_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsItemVerticalLeftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // If the include is absent, id still holds R.id.content and the exception below names it. If
      // the include exists but lacks one of its own children, the nested bind throws with that
      // child's id instead.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutDetailsItemVerticalContentBinding binding_content = LayoutDetailsItemVerticalContentBinding.bind(content);

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new LayoutDetailsItemVerticalLeftBinding((LinearLayoutCompat) rootView, binding_content
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
