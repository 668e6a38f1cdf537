/*
 * Binds the item_ai_knowledge_child layout, whose FrameLayout root holds a content container, a
 * node image, three plain line views and a title area with text views. bind must find all ten IDs.
 * It either returns a binding with every field non-null or throws a NullPointerException naming
 * the first missing ID.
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

/**
 * A view binding class for the layout {@code R.layout.item_ai_knowledge_child}.
 */
public final class ItemAiKnowledgeChildBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to FrameLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The constraint layout for the content container.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * A line view.
   */
  @NonNull
  public final View line;

  /**
   * The bottom vertical line.
   */
  @NonNull
  public final View lineVerticalBottom;

  /**
   * The top vertical line.
   */
  @NonNull
  public final View lineVerticalTop;

  /**
   * The image view representing a node.
   */
  @NonNull
  public final AppCompatImageView node;

  /**
   * The title container.
   */
  @NonNull
  public final LinearLayoutCompat titleContainer;

  /**
   * The learned text view.
   */
  @NonNull
  public final TextView tvLearned;

  /**
   * The level text view.
   */
  @NonNull
  public final TextView tvLevel;

  /**
   * The mind mapping text view.
   */
  @NonNull
  public final TextView tvMindMapping;

  /**
   * The name text view.
   */
  @NonNull
  public final MaterialTextView tvName;

  /**
   * Receives only views that bind has already checked. The three line arguments are typed as plain
   * View, so callers must cast them to use any subclass methods.
   */
  private ItemAiKnowledgeChildBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View line,
      @NonNull View lineVerticalBottom, @NonNull View lineVerticalTop,
      @NonNull AppCompatImageView node, @NonNull LinearLayoutCompat titleContainer,
      @NonNull TextView tvLearned, @NonNull TextView tvLevel, @NonNull TextView tvMindMapping,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.line = line;
    this.lineVerticalBottom = lineVerticalBottom;
    this.lineVerticalTop = lineVerticalTop;
    this.node = node;
    this.titleContainer = titleContainer;
    this.tvLearned = tvLearned;
    this.tvLevel = tvLevel;
    this.tvMindMapping = tvMindMapping;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiKnowledgeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiKnowledgeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind runs on the inflated root itself. With true, inflate
    // would return the parent, and the lookups would search the parent instead. addView then
    // attaches the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_knowledge_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiKnowledgeChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so a break leaves the unfound ID in id for the message after
      // the block.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // line, line_vertical_bottom and line_vertical_top are fetched as plain View, so a view of
      // any type with these IDs passes the check.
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

      // tv_learned and tv_name also appear in item_ai_child. Lookups are limited to this
      // rootView's descendants, so the same IDs in other trees do not interfere.
      id = R.id.tv_learned;
      TextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_mind_mapping;
      TextView tvMindMapping = ViewBindings.findChildViewById(rootView, id);
      if (tvMindMapping == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All ten views were found; the root cast is the last check and throws ClassCastException
      // for a root that is not a FrameLayout.
      return new ItemAiKnowledgeChildBinding((FrameLayout) rootView, contentContainer, line,
          lineVerticalBottom, lineVerticalTop, node, titleContainer, tvLearned, tvLevel,
          tvMindMapping, tvName);
    }
    // For example, if tv_level is absent but the seven IDs checked before it exist, id holds
    // R.id.tv_level and the message ends with id/tv_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
