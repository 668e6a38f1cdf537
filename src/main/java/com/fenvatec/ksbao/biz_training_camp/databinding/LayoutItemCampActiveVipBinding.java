/*
 * Holds typed references to the layout_item_camp_active_vip views: count, cover title and title
 * texts and a join button under a ConstraintLayout root. It has the same fields, ids and lookup
 * order as LayoutItemCampActiveBinding and differs only in the layout it inflates. bind returns a
 * holder only when all four children resolve; otherwise it throws with the first missing id's
 * name.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_training_camp.R;

@SuppressWarnings("unchecked")
public final class LayoutItemCampActiveVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView count;

  @NonNull
  public final MaterialTextView coverTitle;

  @NonNull
  public final MaterialButton join;

  @NonNull
  public final MaterialTextView title;

  private LayoutItemCampActiveVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView count, @NonNull MaterialTextView coverTitle,
      @NonNull MaterialButton join, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.count = count;
    this.coverTitle = coverTitle;
    this.join = join;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCampActiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCampActiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This follows the same flow as the non-VIP item: inflate without attaching, add to the parent
    // by hand when asked (the parent must then be non-null), and bind the returned root.
    View root = inflater.inflate(R.layout.layout_item_camp_active_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCampActiveVipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // count is checked first. If it is absent, the break happens at once and no other view is
      // looked up.
      id = R.id.count;
      MaterialTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover_title;
      MaterialTextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.join;
      // Typed as MaterialButton through an implicit cast, so a view of another class here throws
      // ClassCastException rather than taking the missing-id path.
      MaterialButton join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new LayoutItemCampActiveVipBinding((ConstraintLayout) rootView, count, coverTitle,
          join, title);
    }
    // id holds whichever of R.id.count, cover_title, join or title failed. getResourceName turns
    // it into a full name such as package:id/cover_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
