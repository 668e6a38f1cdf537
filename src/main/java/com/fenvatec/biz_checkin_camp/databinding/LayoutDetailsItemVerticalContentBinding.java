/*
 * Wraps one inflated details-item content layout, whose root is a LinearLayout, and hands out
 * typed references to its three avatar images, avatar frame, count and unit labels, name label,
 * locked label and unlock container. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or they call bind directly on a tree that already exists. bind
 * resolves every child once, so the public fields can be read later without further lookups. The
 * left and right vertical item bindings reuse this class on their nested content view, so its
 * lookup rules also apply inside those layouts.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDetailsItemVerticalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar1;

  @NonNull
  public final ShapeableImageView avatar2;

  @NonNull
  public final ShapeableImageView avatar3;

  @NonNull
  public final FrameLayout avatarsContainer;

  /**
   * Same object as the root view. bind casts the root instead of looking up an id, so this field
   * always equals getRoot() and can never be the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countUnit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final LinearLayoutCompat unlockContainer;

  private LayoutDetailsItemVerticalContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar1, @NonNull ShapeableImageView avatar2,
      @NonNull ShapeableImageView avatar3, @NonNull FrameLayout avatarsContainer,
      @NonNull LinearLayout contentContainer, @NonNull TextView count,
      @NonNull TextView countUnit, @NonNull TextView name, @NonNull TextView tvLocked,
      @NonNull LinearLayoutCompat unlockContainer) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarsContainer = avatarsContainer;
    this.contentContainer = contentContainer;
    this.count = count;
    this.countUnit = countUnit;
    this.name = name;
    this.tvLocked = tvLocked;
    this.unlockContainer = unlockContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsItemVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, so the parent can still supply layout
   * parameters, then adds the view by hand only when attachToParent is true. In that case parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutDetailsItemVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_details_item_vertical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and builds the binding only when all of them
   * exist. The first absent id ends the labelled block and is turned into the error message. The
   * root must be a LinearLayout, otherwise the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutDetailsItemVerticalContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup so it still names the view whose search failed. For example,
      // if avatar1 and avatar2 exist but avatar3 does not, id holds R.id.avatar3 when the block is
      // left.
      id = R.id.avatar1;
      ShapeableImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ShapeableImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ShapeableImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatars_container;
      FrameLayout avatarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainer == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root's children and never matches the
      // root itself, so the root is taken directly as the content container.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_unit;
      TextView countUnit = ViewBindings.findChildViewById(rootView, id);
      if (countUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvLocked;
      TextView tvLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.unlock_container;
      LinearLayoutCompat unlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentContainer.
      return new LayoutDetailsItemVerticalContentBinding((LinearLayout) rootView, avatar1, avatar2,
          avatar3, avatarsContainer, contentContainer, count, countUnit, name, tvLocked,
          unlockContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
