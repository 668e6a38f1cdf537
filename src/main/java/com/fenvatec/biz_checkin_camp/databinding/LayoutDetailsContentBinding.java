/*
 * Binds layout_details_content: a FrameLayout root with two RecyclerViews, days_list_horizontal
 * and days_list_vertical, and three AppCompatImageViews, invite, join_group and rank. inflate
 * creates the tree and passes its root to bind. bind finds the five views and stops at the first
 * one that is absent, throwing with its name; otherwise it wraps them together with the root.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_checkin_camp.R;

public final class LayoutDetailsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so only this layout's root may
   * be passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class sets no adapter or layout manager on either list; whoever uses the binding must
   * supply them.
   */
  @NonNull
  public final RecyclerView daysListHorizontal;

  @NonNull
  public final RecyclerView daysListVertical;

  @NonNull
  public final AppCompatImageView invite;

  @NonNull
  public final AppCompatImageView joinGroup;

  @NonNull
  public final AppCompatImageView rank;

  private LayoutDetailsContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView daysListHorizontal, @NonNull RecyclerView daysListVertical,
      @NonNull AppCompatImageView invite, @NonNull AppCompatImageView joinGroup,
      @NonNull AppCompatImageView rank) {
    this.rootView = rootView;
    this.daysListHorizontal = daysListHorizontal;
    this.daysListVertical = daysListVertical;
    this.invite = invite;
    this.joinGroup = joinGroup;
    this.rank = rank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. Attaching is left to the check below,
    // so bind receives the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days_list_horizontal;
      RecyclerView daysListHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (daysListHorizontal == null) {
        break missingId;
      }

      id = R.id.days_list_vertical;
      RecyclerView daysListVertical = ViewBindings.findChildViewById(rootView, id);
      if (daysListVertical == null) {
        break missingId;
      }

      // The image views are checked after both lists, so a layout lacking both invite and rank
      // reports invite.
      id = R.id.invite;
      AppCompatImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.join_group;
      AppCompatImageView joinGroup = ViewBindings.findChildViewById(rootView, id);
      if (joinGroup == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      return new LayoutDetailsContentBinding((FrameLayout) rootView, daysListHorizontal,
          daysListVertical, invite, joinGroup, rank);
    }
    // Reached only through a break, with id holding the first ID whose view was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
