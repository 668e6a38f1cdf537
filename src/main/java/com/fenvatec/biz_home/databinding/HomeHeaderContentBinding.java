/*
 * Binds the home_header_content layout, a LinearLayout holding a banner area, a features list, and
 * plan and port groups with their text views and buttons. FragmentHomeBinding.bind calls bind on
 * the view it finds under header_content, so a missing view here aborts binding of the whole home
 * layout. bind checks eleven IDs in a fixed order and throws on the first one that is absent. If
 * all are present, the private constructor stores all eleven references.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_home.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * A view binding class for the layout {@code R.layout.home_header_content}.
 */
public final class HomeHeaderContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Because bind casts the view it is given, the header_content view in
   * the home layout must itself be a LinearLayout, or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * The banner container constraint layout.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * The banner indicator.
   */
  @NonNull
  public final RectangleIndicator bannerIndicator;

  /**
   * The plan root frame layout.
   */
  @NonNull
  public final FrameLayout cLayoutPlanRoot;

  /**
   * The port root constraint layout.
   */
  @NonNull
  public final ConstraintLayout cLayoutPortRoot;

  /**
   * The features list.
   */
  @NonNull
  public final RecyclerView featuresList;

  /**
   * The plan name text view.
   */
  @NonNull
  public final MaterialTextView tvPlanName;

  /**
   * The port continue button.
   */
  @NonNull
  public final MaterialButton tvPortContinue;

  /**
   * The port learn text view.
   */
  @NonNull
  public final MaterialTextView tvPortLearn;

  /**
   * The port number text view.
   */
  @NonNull
  public final MaterialTextView tvPortNum;

  /**
   * The study plan button.
   */
  @NonNull
  public final MaterialButton tvStudyPlan;

  /**
   * Reached only through bind, which has already checked that each argument is non-null.
   */
  private HomeHeaderContentBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bannerContainer, @NonNull RectangleIndicator bannerIndicator,
      @NonNull FrameLayout cLayoutPlanRoot, @NonNull ConstraintLayout cLayoutPortRoot,
      @NonNull RecyclerView featuresList, @NonNull MaterialTextView tvPlanName,
      @NonNull MaterialButton tvPortContinue, @NonNull MaterialTextView tvPortLearn,
      @NonNull MaterialTextView tvPortNum, @NonNull MaterialButton tvStudyPlan) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.cLayoutPlanRoot = cLayoutPlanRoot;
    this.cLayoutPortRoot = cLayoutPortRoot;
    this.featuresList = featuresList;
    this.tvPlanName = tvPlanName;
    this.tvPortContinue = tvPortContinue;
    this.tvPortLearn = tvPortLearn;
    this.tvPortNum = tvPortNum;
    this.tvStudyPlan = tvStudyPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout_ attributes into
    // LayoutParams, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false turns the root's layout_ attributes into
    // params of parent's type, while the addView below does the attaching. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id holds the one
    // that was not found and the throw below can name it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null instead of throwing when nothing matches.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      RectangleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.c_layout_plan_root;
      FrameLayout cLayoutPlanRoot = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutPlanRoot == null) {
        break missingId;
      }

      id = R.id.c_layout_port_root;
      ConstraintLayout cLayoutPortRoot = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutPortRoot == null) {
        break missingId;
      }

      id = R.id.features_list;
      RecyclerView featuresList = ViewBindings.findChildViewById(rootView, id);
      if (featuresList == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      MaterialTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_port_continue;
      MaterialButton tvPortContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvPortContinue == null) {
        break missingId;
      }

      id = R.id.tv_port_learn;
      MaterialTextView tvPortLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvPortLearn == null) {
        break missingId;
      }

      id = R.id.tv_port_num;
      MaterialTextView tvPortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPortNum == null) {
        break missingId;
      }

      id = R.id.tv_study_plan;
      MaterialButton tvStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyPlan == null) {
        break missingId;
      }

      // All eleven views were found. This cast still throws ClassCastException if rootView is not
      // a LinearLayout.
      return new HomeHeaderContentBinding((LinearLayout) rootView, banner, bannerContainer,
          bannerIndicator, cLayoutPlanRoot, cLayoutPortRoot, featuresList, tvPlanName,
          tvPortContinue, tvPortLearn, tvPortNum, tvStudyPlan);
    }
    // Reached only through a break. Because banner is checked first, a missing banner is reported,
    // by a name ending in id/banner, even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
