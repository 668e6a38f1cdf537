/*
 * Holds typed references to the views of the fragment_one layout, whose root must be a
 * ConstraintLayout. Instances come only from bind, which the inflate overloads call after
 * inflating the layout and which a caller can also run on a root inflated elsewhere. bind looks up
 * each required child by id in alphabetical order of the id names and stops with a
 * NullPointerException naming the first one it cannot find. Once built, every field points at a
 * view below the root, and getRoot hands that root back so the caller can place it.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.widget.StrokedTextView;
import com.fenvatec.report.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class FragmentOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgContent;

  /**
   * count1, count2 and count3 are bound from the ids count_1, count_2 and count_3.
   */
  @NonNull
  public final StrokedTextView count1;

  @NonNull
  public final StrokedTextView count2;

  @NonNull
  public final StrokedTextView count3;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final RecyclerView knowList;

  @NonNull
  public final MaterialTextView knowTitle;

  @NonNull
  public final MaterialTextView swipeUp;

  @NonNull
  public final Space topSpace;

  /**
   * Private, so the only way in is through bind, which calls it only after every lookup has
   * succeeded; every argument is therefore non-null.
   */
  private FragmentOneBinding(@NonNull ConstraintLayout rootView, @NonNull View bgContent,
      @NonNull StrokedTextView count1, @NonNull StrokedTextView count2,
      @NonNull StrokedTextView count3, @NonNull MaterialTextView date,
      @NonNull RecyclerView knowList, @NonNull MaterialTextView knowTitle,
      @NonNull MaterialTextView swipeUp, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.date = date;
    this.knowList = knowList;
    this.knowTitle = knowTitle;
    this.swipeUp = swipeUp;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; a non-null
    // parent still supplies layout params, and attaching happens below through addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so with both count_2 and date absent the break
    // leaves id at count_2 and later views go unchecked; findChildViewById is generic, so a view
    // with the right id but another class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.count_1;
      StrokedTextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_2;
      StrokedTextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_3;
      StrokedTextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.know_list;
      RecyclerView knowList = ViewBindings.findChildViewById(rootView, id);
      if (knowList == null) {
        break missingId;
      }

      id = R.id.know_title;
      MaterialTextView knowTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      MaterialTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentOneBinding((ConstraintLayout) rootView, bgContent, count1, count2, count3,
          date, knowList, knowTitle, swipeUp, topSpace);
    }
    // Reached only through a break, since the block ends in a return; getResourceName expands the
    // int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
