/*
 * Wraps the inflated activity_history_detail layout and exposes its eleven child views as final
 * fields, so callers reach them without their own lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by ID in a fixed order and builds the object
 * only after every lookup succeeds. A missing child stops the lookup and throws a
 * NullPointerException that names that ID, and the layout's root must be a LinearLayout. Each
 * field is set once in the private constructor, and the class keeps no other state.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;

public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutLastNum;

  @NonNull
  public final ConstraintLayout cLayoutNextNum;

  @NonNull
  public final ImageView ivLastNum;

  @NonNull
  public final ImageView ivNextNum;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llFull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvNextNum;

  @NonNull
  public final TextView tvNumCount;

  @NonNull
  public final TextView tvUserFull;

  /**
   * Called only from bind, after all eleven lookups have returned non-null views, so no field can
   * be null even though nothing here checks.
   */
  private ActivityHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cLayoutLastNum, @NonNull ConstraintLayout cLayoutNextNum,
      @NonNull ImageView ivLastNum, @NonNull ImageView ivNextNum, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llFull, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLastNum, @NonNull TextView tvNextNum, @NonNull TextView tvNumCount,
      @NonNull TextView tvUserFull) {
    this.rootView = rootView;
    this.cLayoutLastNum = cLayoutLastNum;
    this.cLayoutNextNum = cLayoutNextNum;
    this.ivLastNum = ivLastNum;
    this.ivNextNum = ivNextNum;
    this.llFirst = llFirst;
    this.llFull = llFull;
    this.recyclerView = recyclerView;
    this.tvLastNum = tvLastNum;
    this.tvNextNum = tvNextNum;
    this.tvNumCount = tvNumCount;
    this.tvUserFull = tvUserFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container, so the root gets no layout params from a parent and is
   * not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here because an attached inflate would return the parent
    // instead of the layout's own root, and bind needs that root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are found with ViewBindings.findChildViewById, which searches the views below
   * rootView and never matches rootView itself.
   */
  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. When a lookup returns null, the break jumps past this block
    // and id still holds the ID that failed. So only the first missing view, in the order listed
    // here, is reported.
    missingId: {
      id = R.id.c_layout_last_num;
      ConstraintLayout cLayoutLastNum = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutLastNum == null) {
        break missingId;
      }

      id = R.id.c_layout_next_num;
      ConstraintLayout cLayoutNextNum = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutNextNum == null) {
        break missingId;
      }

      id = R.id.iv_last_num;
      ImageView ivLastNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLastNum == null) {
        break missingId;
      }

      id = R.id.iv_next_num;
      ImageView ivNextNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNextNum == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayout llFull = ViewBindings.findChildViewById(rootView, id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_last_num;
      TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNum == null) {
        break missingId;
      }

      id = R.id.tv_next_num;
      TextView tvNextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNextNum == null) {
        break missingId;
      }

      id = R.id.tv_num_count;
      TextView tvNumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCount == null) {
        break missingId;
      }

      id = R.id.tv_user_full;
      TextView tvUserFull = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFull == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. A view that has the
      // right ID but the wrong type fails the same way at its assignment above.
      return new ActivityHistoryDetailBinding((LinearLayout) rootView, cLayoutLastNum,
          cLayoutNextNum, ivLastNum, ivNextNum, llFirst, llFull, recyclerView, tvLastNum,
          tvNextNum, tvNumCount, tvUserFull);
    }
    // getResourceName returns the full package:type/entry form, so for a missing tv_user_full the
    // message ends in something like <package>:id/tv_user_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
