/*
 * Gives typed access to the six views of fragment_achievement_details. inflate builds the tree
 * without attaching it, optionally adds it to the parent, and passes it to bind. bind looks up
 * icon, name, summary, progress_bar, progress and status in that order and only then casts the
 * root to LinearLayoutCompat. Instances exist only through bind, since the constructor is private,
 * and every field is final and non-null once built.
 */
package com.fenvatec.biz_achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_achievement.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_achievement_details: badge, name, description, progress and status.
 */
public final class FragmentAchievementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView progress;

  @NonNull
  public final MaterialTextView status;

  private FragmentAchievementDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView name,
      @NonNull MaterialTextView summary, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView progress, @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.summary = summary;
    this.progressBar = progressBar;
    this.progress = progress;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no LayoutParams from its XML layout attributes; the
    // container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievement_details, parent, false);
    if (attachToParent) {
      // Inflating with attach false returns the layout's root rather than parent, which is what
      // bind needs; with attachToParent true, parent must be non-null because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementDetailsBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    // The order of the checks fixes which id the error names: with both summary and status absent,
    // the message names summary, the earlier check.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      MaterialTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress;
      MaterialTextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all six lookups succeed, so a root of
      // another type with every child present fails here with ClassCastException.
      return new FragmentAchievementDetailsBinding((LinearLayoutCompat) rootView, icon, name,
          summary, progressBar, progress, status);
    }
    // getResourceName turns the int id back into its package:type/entry name, for example one
    // ending in id/progress_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
