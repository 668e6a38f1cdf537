/*
 * Holds typed references to the activity_camp_details views under a LinearLayoutCompat root: an
 * included app bar, three avatar images, a cover image, day and joined count texts, a join button
 * and a title. bind looks up the nine children in a fixed order and stops at the first absent one.
 * Only a layout where all nine resolve produces a holder; otherwise a NullPointerException names
 * the missing id.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_training_camp.R;

@SuppressWarnings("unchecked")
public final class ActivityCampDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * avatar_1, avatar_2 and avatar_3 are separate ids, and each is required.
   */
  @NonNull
  public final ShapeableImageView avatar1;

  @NonNull
  public final ShapeableImageView avatar2;

  @NonNull
  public final ShapeableImageView avatar3;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final MaterialTextView daysCount;

  @NonNull
  public final MaterialButton join;

  @NonNull
  public final MaterialTextView joinedCount;

  @NonNull
  public final MaterialTextView title;

  private ActivityCampDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull ShapeableImageView avatar1,
      @NonNull ShapeableImageView avatar2, @NonNull ShapeableImageView avatar3,
      @NonNull AppCompatImageView cover, @NonNull MaterialTextView daysCount,
      @NonNull MaterialButton join, @NonNull MaterialTextView joinedCount,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.cover = cover;
    this.daysCount = daysCount;
    this.join = join;
    this.joinedCount = joinedCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only, so bind receives the layout root.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // The app bar is checked first, so if it and a later view are both absent, the error names
      // appbar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // LayoutAppbarBinding.bind runs before any avatar is looked up, so anything it throws comes
      // ahead of the later checks.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.avatar_1;
      ShapeableImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ShapeableImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      ShapeableImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.days_count;
      // The typed lookup inserts a cast, so a view of another class at R.id.days_count throws
      // ClassCastException rather than breaking out.
      MaterialTextView daysCount = ViewBindings.findChildViewById(rootView, id);
      if (daysCount == null) {
        break missingId;
      }

      id = R.id.join;
      MaterialButton join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.joined_count;
      MaterialTextView joinedCount = ViewBindings.findChildViewById(rootView, id);
      if (joinedCount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to LinearLayoutCompat, which throws
      // ClassCastException for any other root type.
      return new ActivityCampDetailsBinding((LinearLayoutCompat) rootView, binding_appbar, avatar1,
          avatar2, avatar3, cover, daysCount, join, joinedCount, title);
    }
    // For example, if join is absent, id still holds R.id.join, so the message ends with that
    // resource's full name, such as package:id/join. The views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
