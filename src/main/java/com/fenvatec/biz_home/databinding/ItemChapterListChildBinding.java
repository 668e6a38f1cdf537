/*
 * Wraps the item_chapter_list_child layout: a FrameLayout root with nine required descendant
 * views, including three plain View lines, an image node, a title container and three text views.
 * The inflate overloads build the tree and hand its root to bind. bind resolves all nine ids in a
 * fixed order and either returns the populated binding or throws for the first absent one. Fields
 * are final and are set only through the private constructor, which bind calls after every null
 * check, so a returned instance has every view present.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;

public final class ItemChapterListChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View lineVerticalBottom;

  @NonNull
  public final View lineVerticalTop;

  @NonNull
  public final AppCompatImageView node;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final TextView tvRedo;

  private ItemChapterListChildBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View line,
      @NonNull View lineVerticalBottom, @NonNull View lineVerticalTop,
      @NonNull AppCompatImageView node, @NonNull LinearLayoutCompat titleContainer,
      @NonNull TextView tvLearned, @NonNull MaterialTextView tvName, @NonNull TextView tvRedo) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.line = line;
    this.lineVerticalBottom = lineVerticalBottom;
    this.lineVerticalTop = lineVerticalTop;
    this.node = node;
    this.titleContainer = titleContainer;
    this.tvLearned = tvLearned;
    this.tvName = tvName;
    this.tvRedo = tvRedo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // left detached, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself. The addView below does the attaching.
    View root = inflater.inflate(R.layout.item_chapter_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces nine nested ifs. Every failed lookup breaks out with id already set
    // to the id that was searched for.
    missingId: {
      id = R.id.content_container;
      // findChildViewById is generic, so its result is assigned to ConstraintLayout without an
      // explicit cast. A view of another type under this id would raise ClassCastException here.
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_vertical_bottom;
      View lineVerticalBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalBottom == null) {
        break missingId;
      }

      id = R.id.line_vertical_top;
      View lineVerticalTop = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalTop == null) {
        break missingId;
      }

      id = R.id.node;
      AppCompatImageView node = ViewBindings.findChildViewById(rootView, id);
      if (node == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_learned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_redo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // item_chapter_list_child has a root other than a FrameLayout.
      return new ItemChapterListChildBinding((FrameLayout) rootView, contentContainer, line,
          lineVerticalBottom, lineVerticalTop, node, titleContainer, tvLearned, tvName, tvRedo);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if only
    // the last lookup failed, the name ends in id/tv_redo, which points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
