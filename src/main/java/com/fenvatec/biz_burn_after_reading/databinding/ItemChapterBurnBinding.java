/*
 * View binding for item_chapter_burn, a ConstraintLayout row holding a CircleProgress, four
 * ImageViews, two RelativeLayouts and four TextViews. inflate builds the row and bind looks up the
 * eleven child views by ID in a fixed order, stopping at the first absent one with a
 * NullPointerException that names it. Callers reach each child through its public final field.
 */
package com.fenvatec.biz_burn_after_reading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_burn_after_reading.R;
import com.fenvatec.biz_burn_after_reading.view.CircleProgress;

public final class ItemChapterBurnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleProgress from this module's view package, so the layout must declare that class
   * under cp_right.
   */
  @NonNull
  public final CircleProgress cpRight;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlChapter;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final TextView tvCorrectRate;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private ItemChapterBurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress cpRight, @NonNull ImageView ivLabel, @NonNull ImageView ivLock,
      @NonNull ImageView ivMenuIcon, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlChapter, @NonNull RelativeLayout rlLock,
      @NonNull TextView tvCorrectRate, @NonNull TextView tvDone, @NonNull TextView tvRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cpRight = cpRight;
    this.ivLabel = ivLabel;
    this.ivLock = ivLock;
    this.ivMenuIcon = ivMenuIcon;
    this.ivNext = ivNext;
    this.rlChapter = rlChapter;
    this.rlLock = rlLock;
    this.tvCorrectRate = tvCorrectRate;
    this.tvDone = tvDone;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation; the view is added to it
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chapter_burn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBurnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // unchanged.
    missingId: {
      id = R.id.cp_right;
      // The lookup's result is cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException.
      CircleProgress cpRight = ViewBindings.findChildViewById(rootView, id);
      if (cpRight == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_chapter;
      RelativeLayout rlChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlChapter == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.tv_correct_rate;
      TextView tvCorrectRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectRate == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // tv_title is the last lookup; reaching it means every earlier view was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new ItemChapterBurnBinding((ConstraintLayout) rootView, cpRight, ivLabel, ivLock,
          ivMenuIcon, ivNext, rlChapter, rlLock, tvCorrectRate, tvDone, tvRate, tvTitle);
    }
    // Only the first missing ID is reported even if several are absent; e.g. with iv_lock and
    // tv_done both gone the message names iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
