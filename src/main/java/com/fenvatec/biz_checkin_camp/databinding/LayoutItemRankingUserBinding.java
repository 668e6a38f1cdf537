/*
 * Binds one row of the ranking user list: an avatar, a nickname, a rank icon, a rank text and a
 * times label under a LinearLayoutCompat root. Rows are created through inflate, usually with the
 * list as parent and attachToParent false. Existing row views can also be rebound with bind. Both
 * paths end in the same ordered lookup, which either fills every field or throws.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutItemRankingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final MaterialTextView nickname;

  /**
   * Image view for the rank, separate from rankText, so a row can show its rank as an image, as
   * text, or both.
   */
  @NonNull
  public final AppCompatImageView rankIcon;

  @NonNull
  public final MaterialTextView rankText;

  @NonNull
  public final MaterialTextView times;

  private LayoutItemRankingUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatar, @NonNull MaterialTextView nickname,
      @NonNull AppCompatImageView rankIcon, @NonNull MaterialTextView rankText,
      @NonNull MaterialTextView times) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.rankIcon = rankIcon;
    this.rankText = rankText;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows parent should be given with attachToParent false. The parent then supplies
   * layout parameters, and the list adds the view itself, so it is never added twice.
   */
  @NonNull
  public static LayoutItemRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the five children is required. Lookup order is avatar, nickname, rank_icon, rank_text,
   * times, and a break on any of them skips construction.
   */
  @NonNull
  public static LayoutItemRankingUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      // The search excludes the root itself, so each id must belong to a view nested under the row
      // root.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      AppCompatImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_text;
      MaterialTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.times;
      MaterialTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException here.
      return new LayoutItemRankingUserBinding((LinearLayoutCompat) rootView, avatar, nickname,
          rankIcon, rankText, times);
    }
    // The numeric id is turned into its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
