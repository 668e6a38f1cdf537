/*
 * Wraps item_chapter_list_group: a FrameLayout root with eight required views, among them a
 * ProgressBar and two MaterialTextView fields. Callers get an instance either from an inflate
 * overload, which inflates the layout and binds its root, or from bind on a tree they already
 * hold. bind checks the eight ids in declaration order and throws a NullPointerException naming
 * the first one absent. Because the private constructor is reached only after every check, no
 * field of a returned instance is null.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;

public final class ItemChapterListGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView ivUnfold;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView rate;

  @NonNull
  public final MaterialTextView tvLearned;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemChapterListGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView ivUnfold,
      @NonNull View lineVertical, @NonNull ProgressBar progressBar, @NonNull MaterialTextView rate,
      @NonNull MaterialTextView tvLearned, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivUnfold = ivUnfold;
    this.lineVertical = lineVertical;
    this.progressBar = progressBar;
    this.rate = rate;
    this.tvLearned = tvLearned;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the result is a detached root whose layout_ attributes are not
    // applied from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter_list_group, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error message. If both rate and tv_num were absent, id would hold
    // the rate id when the break fires, because rate is checked first.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_unfold;
      AppCompatImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tv_learned;
      // tvLearned is a MaterialTextView here, unlike the plain TextView fields tv_name and tv_num.
      // The layout's tv_learned must be that type, or this assignment throws ClassCastException.
      MaterialTextView tvLearned = ViewBindings.findChildViewById(rootView, id);
      if (tvLearned == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemChapterListGroupBinding((FrameLayout) rootView, contentContainer, ivUnfold,
          lineVertical, progressBar, rate, tvLearned, tvName, tvNum);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
