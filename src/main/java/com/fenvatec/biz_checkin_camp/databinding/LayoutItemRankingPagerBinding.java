/*
 * Binds one page of a ranking pager: the current user's avatar, nickname, ranking with its unit,
 * times with a summary, a RecyclerView of ranked users, and an included empty-state layout.
 * inflate creates the tree and passes it to bind. bind resolves each view in order and wraps the
 * included empty view in LayoutEmptyBinding from the biz_base module. Every field is therefore set
 * once a binding exists. The list's adapter and data are not set here and must be supplied by the
 * code that uses this binding.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutEmptyBinding;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutItemRankingPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Nested binding for the included empty-state view, built by LayoutEmptyBinding.bind on the
   * child found with the empty id.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final MaterialTextView nickname;

  @NonNull
  public final MaterialTextView ranking;

  @NonNull
  public final MaterialTextView rankingUnit;

  @NonNull
  public final MaterialTextView times;

  @NonNull
  public final MaterialTextView timesSummary;

  /**
   * Only the view reference is held here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView userList;

  private LayoutItemRankingPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatar, @NonNull LayoutEmptyBinding empty,
      @NonNull MaterialTextView nickname, @NonNull MaterialTextView ranking,
      @NonNull MaterialTextView rankingUnit, @NonNull MaterialTextView times,
      @NonNull MaterialTextView timesSummary, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.empty = empty;
    this.nickname = nickname;
    this.ranking = ranking;
    this.rankingUnit = rankingUnit;
    this.times = times;
    this.timesSummary = timesSummary;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRankingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the view only when attachToParent is true.
   * That path needs a non-null parent, or addView throws.
   */
  @NonNull
  public static LayoutItemRankingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_ranking_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if avatar, empty, nickname, ranking, ranking_unit, times,
   * times_summary and user_list are all present. The first missing id in that order is the one
   * reported.
   */
  @NonNull
  public static LayoutItemRankingPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.empty;
      // The lookup yields a plain View because the included layout is bound by its own class on
      // the next step.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a fault inside the empty layout surfaces from
      // LayoutEmptyBinding before any later missing id is checked.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = R.id.nickname;
      MaterialTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ranking;
      MaterialTextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ranking_unit;
      MaterialTextView rankingUnit = ViewBindings.findChildViewById(rootView, id);
      if (rankingUnit == null) {
        break missingId;
      }

      id = R.id.times;
      MaterialTextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.times_summary;
      MaterialTextView timesSummary = ViewBindings.findChildViewById(rootView, id);
      if (timesSummary == null) {
        break missingId;
      }

      id = R.id.user_list;
      // RecyclerView comes from the androidx recyclerview library, so the layout must use that
      // class for the generic lookup to return a matching type.
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      return new LayoutItemRankingPagerBinding((LinearLayoutCompat) rootView, avatar, binding_empty,
          nickname, ranking, rankingUnit, times, timesSummary, userList);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
