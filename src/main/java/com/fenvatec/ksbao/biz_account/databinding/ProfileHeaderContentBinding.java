/*
 * Gathers typed references to the eleven views of a profile header under a ConstraintLayout root:
 * two image views, seven text views, and the two LinearLayoutCompat containers llActiveDays and
 * llLikes. inflate builds the tree from the profile_header_content layout and forwards it to bind.
 * bind checks each id in alphabetical order of the id names and stops at the first one that is
 * absent, throwing with its resource name. Only when all eleven are found does it build the
 * immutable holder.
 */
package com.fenvatec.ksbao.biz_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_account.R;

public final class ProfileHeaderContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. The other fields are public finals set once in
   * the constructor, so a holder never points at a different view after bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView achievement;

  @NonNull
  public final MaterialTextView activeDays;

  @NonNull
  public final MaterialTextView activeDaysSummary;

  @NonNull
  public final MaterialTextView activeLikes;

  @NonNull
  public final MaterialTextView activeLikesSummary;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView headerCover;

  @NonNull
  public final MaterialTextView introduction;

  @NonNull
  public final LinearLayoutCompat llActiveDays;

  @NonNull
  public final LinearLayoutCompat llLikes;

  @NonNull
  public final MaterialTextView nickname;

  private ProfileHeaderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView achievement, @NonNull MaterialTextView activeDays,
      @NonNull MaterialTextView activeDaysSummary, @NonNull MaterialTextView activeLikes,
      @NonNull MaterialTextView activeLikesSummary, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatImageView headerCover, @NonNull MaterialTextView introduction,
      @NonNull LinearLayoutCompat llActiveDays, @NonNull LinearLayoutCompat llLikes,
      @NonNull MaterialTextView nickname) {
    this.rootView = rootView;
    this.achievement = achievement;
    this.activeDays = activeDays;
    this.activeDaysSummary = activeDaysSummary;
    this.activeLikes = activeLikes;
    this.activeLikesSummary = activeLikesSummary;
    this.avatar = avatar;
    this.headerCover = headerCover;
    this.introduction = introduction;
    this.llActiveDays = llActiveDays;
    this.llLikes = llLikes;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the header root itself, which bind needs. A
    // non-null parent still lends its layout params. Attaching then happens through addView, so
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.profile_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id first, so leaving the labelled block leaves id pointing at the
      // view that was not found. If only nickname were missing, all ten earlier checks would pass
      // and the message would name nickname.
      id = R.id.achievement;
      MaterialTextView achievement = ViewBindings.findChildViewById(rootView, id);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.active_days;
      MaterialTextView activeDays = ViewBindings.findChildViewById(rootView, id);
      if (activeDays == null) {
        break missingId;
      }

      id = R.id.active_days_summary;
      MaterialTextView activeDaysSummary = ViewBindings.findChildViewById(rootView, id);
      if (activeDaysSummary == null) {
        break missingId;
      }

      id = R.id.active_likes;
      MaterialTextView activeLikes = ViewBindings.findChildViewById(rootView, id);
      if (activeLikes == null) {
        break missingId;
      }

      id = R.id.active_likes_summary;
      MaterialTextView activeLikesSummary = ViewBindings.findChildViewById(rootView, id);
      if (activeLikesSummary == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.header_cover;
      AppCompatImageView headerCover = ViewBindings.findChildViewById(rootView, id);
      if (headerCover == null) {
        break missingId;
      }

      id = R.id.introduction;
      MaterialTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      // llActiveDays and llLikes are typed as LinearLayoutCompat, so a layout that uses another
      // view type under these ids would fail at the assignment with ClassCastException.
      id = R.id.ll_active_days;
      LinearLayoutCompat llActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (llActiveDays == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayoutCompat llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout. A different root type throws
      // ClassCastException here even though all eleven children were found.
      return new ProfileHeaderContentBinding((ConstraintLayout) rootView, achievement, activeDays,
          activeDaysSummary, activeLikes, activeLikesSummary, avatar, headerCover, introduction,
          llActiveDays, llLikes, nickname);
    }
    // getResourceName maps the failing integer id back to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
