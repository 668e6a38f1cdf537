/*
 * Holds typed references to the twenty required views of the fragment_two layout under a
 * LinearLayoutCompat root. inflate builds the layout and passes its root to bind, and bind may
 * also be called on a root inflated elsewhere. bind walks the ids in alphabetical order, which is
 * also the field and constructor order, and either returns an instance with every field set or
 * throws a NullPointerException naming the first id it could not find. Most text views are typed
 * MaterialTextView, but tvDateTitle and tvRadius are plain TextView and lineChartView is this
 * module's LineChartView, so the layout's views must be of these classes or their subclasses.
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
import com.fenvatec.report.views.LineChartView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class FragmentTwoBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as LinearLayoutCompat because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three cLayoutBottom fields are LinearLayoutCompat groups below the root, distinct from
   * rootView and from titleContainer.
   */
  @NonNull
  public final LinearLayoutCompat cLayoutBottomLeft;

  @NonNull
  public final LinearLayoutCompat cLayoutBottomRight;

  @NonNull
  public final LinearLayoutCompat cLayoutBottomSum;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPhotoDown;

  @NonNull
  public final MaterialTextView lastWeek;

  /**
   * Typed as this module's LineChartView, so the view behind line_chart_view must be that class or
   * a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LineChartView lineChartView;

  @NonNull
  public final MaterialTextView percent;

  @NonNull
  public final MaterialTextView swipeUp;

  @NonNull
  public final MaterialTextView thisWeek;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final MaterialTextView titlePercent;

  /**
   * tvDateTitle and tvRadius are declared as TextView rather than MaterialTextView, so callers get
   * only TextView methods on them without a cast.
   */
  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvDownContent;

  @NonNull
  public final MaterialTextView tvDownName;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final MaterialTextView tvUpContent;

  @NonNull
  public final MaterialTextView tvUpName;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserNameDown;

  /**
   * Private, so only bind creates instances; the twenty view arguments follow the field order, and
   * because eleven of them share the MaterialTextView type, two swapped arguments would compile
   * and silently bind the wrong views.
   */
  private FragmentTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cLayoutBottomLeft,
      @NonNull LinearLayoutCompat cLayoutBottomRight,
      @NonNull LinearLayoutCompat cLayoutBottomSum, @NonNull ShapeableImageView ivPhoto,
      @NonNull ShapeableImageView ivPhotoDown, @NonNull MaterialTextView lastWeek,
      @NonNull LineChartView lineChartView, @NonNull MaterialTextView percent,
      @NonNull MaterialTextView swipeUp, @NonNull MaterialTextView thisWeek,
      @NonNull LinearLayoutCompat titleContainer, @NonNull MaterialTextView titlePercent,
      @NonNull TextView tvDateTitle, @NonNull MaterialTextView tvDownContent,
      @NonNull MaterialTextView tvDownName, @NonNull TextView tvRadius,
      @NonNull MaterialTextView tvUpContent, @NonNull MaterialTextView tvUpName,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvUserNameDown) {
    this.rootView = rootView;
    this.cLayoutBottomLeft = cLayoutBottomLeft;
    this.cLayoutBottomRight = cLayoutBottomRight;
    this.cLayoutBottomSum = cLayoutBottomSum;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDown = ivPhotoDown;
    this.lastWeek = lastWeek;
    this.lineChartView = lineChartView;
    this.percent = percent;
    this.swipeUp = swipeUp;
    this.thisWeek = thisWeek;
    this.titleContainer = titleContainer;
    this.titlePercent = titlePercent;
    this.tvDateTitle = tvDateTitle;
    this.tvDownContent = tvDownContent;
    this.tvDownName = tvDownName;
    this.tvRadius = tvRadius;
    this.tvUpContent = tvUpContent;
    this.tvUpName = tvUpName;
    this.tvUserName = tvUserName;
    this.tvUserNameDown = tvUserNameDown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so it returns the layout root rather than the parent, with
    // parent only shaping layout params; attaching is done by addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Twenty lookups run in alphabetical order of id name; if line_chart_view and tv_radius were
    // both missing, id would still hold line_chart_view at the break and only that name would be
    // reported, while a view found under the right id but of another class throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.c_layout_bottom_left;
      LinearLayoutCompat cLayoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBottomLeft == null) {
        break missingId;
      }

      id = R.id.c_layout_bottom_right;
      LinearLayoutCompat cLayoutBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBottomRight == null) {
        break missingId;
      }

      id = R.id.c_layout_bottom_sum;
      LinearLayoutCompat cLayoutBottomSum = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBottomSum == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_down;
      ShapeableImageView ivPhotoDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDown == null) {
        break missingId;
      }

      id = R.id.last_week;
      MaterialTextView lastWeek = ViewBindings.findChildViewById(rootView, id);
      if (lastWeek == null) {
        break missingId;
      }

      id = R.id.line_chart_view;
      LineChartView lineChartView = ViewBindings.findChildViewById(rootView, id);
      if (lineChartView == null) {
        break missingId;
      }

      id = R.id.percent;
      MaterialTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      MaterialTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.this_week;
      MaterialTextView thisWeek = ViewBindings.findChildViewById(rootView, id);
      if (thisWeek == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_percent;
      MaterialTextView titlePercent = ViewBindings.findChildViewById(rootView, id);
      if (titlePercent == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_down_content;
      MaterialTextView tvDownContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownContent == null) {
        break missingId;
      }

      id = R.id.tv_down_name;
      MaterialTextView tvDownName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownName == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_up_content;
      MaterialTextView tvUpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpContent == null) {
        break missingId;
      }

      id = R.id.tv_up_name;
      MaterialTextView tvUpName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_down;
      MaterialTextView tvUserNameDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameDown == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat; the
      // argument order here must match the constructor's parameter order.
      return new FragmentTwoBinding((LinearLayoutCompat) rootView, cLayoutBottomLeft,
          cLayoutBottomRight, cLayoutBottomSum, ivPhoto, ivPhotoDown, lastWeek, lineChartView,
          percent, swipeUp, thisWeek, titleContainer, titlePercent, tvDateTitle, tvDownContent,
          tvDownName, tvRadius, tvUpContent, tvUpName, tvUserName, tvUserNameDown);
    }
    // Runs only after a break, since a fully successful block returns; getResourceName turns id
    // into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
