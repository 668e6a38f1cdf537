/*
 * Binds item_achievement_label, whose LinearLayoutCompat root holds a name text and a nested
 * RecyclerView list. inflate creates the view without attaching it, attaches it to parent only
 * when asked, and always finishes in bind, which resolves name, then list, and builds the
 * final-field holder. The list field is only a reference; nothing here gives it an adapter or
 * layout manager.
 */
package com.fenvatec.biz_achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_achievement.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_achievement_label: a category name above its badge grid.
 */
public final class ItemAchievementLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final RecyclerView list;

  private ItemAchievementLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView name, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.name = name;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_achievement_label, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementLabelBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    // name is checked before list, so a layout lacking both reports the name id in the error.
    missingId: {
      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All lookups finish before the root is cast, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new ItemAchievementLabelBinding((LinearLayoutCompat) rootView, name, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
