/*
 * Binds the fragment_four layout: a LinearLayoutCompat root with fifteen required children, namely
 * four ShapeableImageViews, ten MaterialTextViews and one plain TextView. inflate builds the tree
 * and passes it to bind. bind resolves children in alphabetical order of their id names, so the
 * avatar and nick lookups take ranks 1 to 3 before the top entry. It returns a binding only when
 * all children are present, and a missing child stops bind with a NullPointerException naming its
 * resource.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.report.R;

public final class FragmentFourBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this class and throws ClassCastException for any other
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView avatarRank1;

  @NonNull
  public final ShapeableImageView avatarRank2;

  @NonNull
  public final ShapeableImageView avatarRank3;

  @NonNull
  public final ShapeableImageView avatarTop;

  @NonNull
  public final MaterialTextView countRank1;

  @NonNull
  public final MaterialTextView countRank2;

  @NonNull
  public final MaterialTextView countRank3;

  /**
   * The only field typed as plain TextView, so the layout may use any TextView subclass under
   * date_title.
   */
  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final MaterialTextView nickRank1;

  @NonNull
  public final MaterialTextView nickRank2;

  @NonNull
  public final MaterialTextView nickRank3;

  @NonNull
  public final MaterialTextView nickTop;

  @NonNull
  public final MaterialTextView swipeUp;

  @NonNull
  public final MaterialTextView titleBrush;

  @NonNull
  public final MaterialTextView topHint;

  private FragmentFourBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatarRank1, @NonNull ShapeableImageView avatarRank2,
      @NonNull ShapeableImageView avatarRank3, @NonNull ShapeableImageView avatarTop,
      @NonNull MaterialTextView countRank1, @NonNull MaterialTextView countRank2,
      @NonNull MaterialTextView countRank3, @NonNull TextView dateTitle,
      @NonNull MaterialTextView nickRank1, @NonNull MaterialTextView nickRank2,
      @NonNull MaterialTextView nickRank3, @NonNull MaterialTextView nickTop,
      @NonNull MaterialTextView swipeUp, @NonNull MaterialTextView titleBrush,
      @NonNull MaterialTextView topHint) {
    this.rootView = rootView;
    this.avatarRank1 = avatarRank1;
    this.avatarRank2 = avatarRank2;
    this.avatarRank3 = avatarRank3;
    this.avatarTop = avatarTop;
    this.countRank1 = countRank1;
    this.countRank2 = countRank2;
    this.countRank3 = countRank3;
    this.dateTitle = dateTitle;
    this.nickRank1 = nickRank1;
    this.nickRank2 = nickRank2;
    this.nickRank3 = nickRank3;
    this.nickTop = nickTop;
    this.swipeUp = swipeUp;
    this.titleBrush = titleBrush;
    this.topHint = topHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked; parent must then be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so when a lookup yields null the break carries that
    // id out of the block to the error path.
    missingId: {
      id = R.id.avatar_rank_1;
      // The null check below catches a missing view, while a view of the wrong class fails earlier
      // with ClassCastException at this typed assignment.
      ShapeableImageView avatarRank1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank1 == null) {
        break missingId;
      }

      id = R.id.avatar_rank_2;
      ShapeableImageView avatarRank2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank2 == null) {
        break missingId;
      }

      id = R.id.avatar_rank_3;
      ShapeableImageView avatarRank3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarRank3 == null) {
        break missingId;
      }

      id = R.id.avatar_top;
      // avatar_top sorts after avatar_rank_3, so it is the fourth lookup.
      ShapeableImageView avatarTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarTop == null) {
        break missingId;
      }

      id = R.id.count_rank_1;
      MaterialTextView countRank1 = ViewBindings.findChildViewById(rootView, id);
      if (countRank1 == null) {
        break missingId;
      }

      id = R.id.count_rank_2;
      MaterialTextView countRank2 = ViewBindings.findChildViewById(rootView, id);
      if (countRank2 == null) {
        break missingId;
      }

      id = R.id.count_rank_3;
      MaterialTextView countRank3 = ViewBindings.findChildViewById(rootView, id);
      if (countRank3 == null) {
        break missingId;
      }

      id = R.id.date_title;
      // The alphabetical order of id names places this lookup between the count and nick lookups.
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.nick_rank_1;
      MaterialTextView nickRank1 = ViewBindings.findChildViewById(rootView, id);
      if (nickRank1 == null) {
        break missingId;
      }

      id = R.id.nick_rank_2;
      MaterialTextView nickRank2 = ViewBindings.findChildViewById(rootView, id);
      if (nickRank2 == null) {
        break missingId;
      }

      id = R.id.nick_rank_3;
      MaterialTextView nickRank3 = ViewBindings.findChildViewById(rootView, id);
      if (nickRank3 == null) {
        break missingId;
      }

      id = R.id.nick_top;
      MaterialTextView nickTop = ViewBindings.findChildViewById(rootView, id);
      if (nickTop == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      // swipe_up is also used in FragmentFiveBinding, but searches are confined to this layout's
      // root, so the two do not collide.
      MaterialTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.title_brush;
      MaterialTextView titleBrush = ViewBindings.findChildViewById(rootView, id);
      if (titleBrush == null) {
        break missingId;
      }

      id = R.id.top_hint;
      MaterialTextView topHint = ViewBindings.findChildViewById(rootView, id);
      if (topHint == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the constructor arguments follow the same
      // order as the lookups.
      return new FragmentFourBinding((LinearLayoutCompat) rootView, avatarRank1, avatarRank2,
          avatarRank3, avatarTop, countRank1, countRank2, countRank3, dateTitle, nickRank1,
          nickRank2, nickRank3, nickTop, swipeUp, titleBrush, topHint);
    }
    // Example: with every view present except nick_rank_2, id holds R.id.nick_rank_2 and the
    // message ends in id/nick_rank_2. Later views such as nick_rank_3 are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
