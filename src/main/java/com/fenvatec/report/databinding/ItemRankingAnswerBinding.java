/*
 * Binds the avatar, rank and rate views of the item_ranking_answer layout under a
 * LinearLayoutCompat root. inflate inflates that layout and passes the root to bind, which looks
 * up the three children by id in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.report.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemRankingAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView rank;

  @NonNull
  public final MaterialTextView rate;

  /**
   * Private, so an instance exists only after bind has found all three views, none of them null.
   */
  private ItemRankingAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatar, @NonNull MaterialTextView rank,
      @NonNull MaterialTextView rate) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rank = rank;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, if any, supplies layout params, and addView
    // attaches afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAnswerBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // If rank and rate were both absent, id would be left at rank when the break fires, so only
    // rank is named; a view with a matching id but a different class throws ClassCastException
    // instead.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rank;
      MaterialTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a LinearLayoutCompat.
      return new ItemRankingAnswerBinding((LinearLayoutCompat) rootView, avatar, rank, rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
