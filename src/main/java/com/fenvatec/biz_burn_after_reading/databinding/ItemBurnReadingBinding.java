/*
 * View binding for item_burn_reading: inflate builds the item layout and bind resolves its four
 * TextViews by ID into final fields, with the ConstraintLayout as root. A missing view stops
 * binding with a NullPointerException that names it, so the layout and these IDs must change
 * together.
 */
package com.fenvatec.biz_burn_after_reading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_burn_after_reading.R;

public final class ItemBurnReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRightRadius;

  private ItemBurnReadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNameSmall, @NonNull TextView tvProgress,
      @NonNull TextView tvRightRadius) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
    this.tvProgress = tvProgress;
    this.tvRightRadius = tvRightRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemBurnReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent nor attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBurnReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout parameters even though attaching
    // happens separately; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_burn_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBurnReadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tv_name, tv_name_small, tv_progress, tv_right_radius, and the first
    // one that is absent ends the block.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_small;
      TextView tvNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_right_radius;
      TextView tvRightRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRadius == null) {
        break missingId;
      }

      // The root view passed in must be a ConstraintLayout or this cast throws.
      return new ItemBurnReadingBinding((ConstraintLayout) rootView, tvName, tvNameSmall,
          tvProgress, tvRightRadius);
    }
    // id holds the ID whose lookup failed, here turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
