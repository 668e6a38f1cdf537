/*
 * Gives typed access to the views of the activity_set_rules layout: a LinearLayout root with an
 * app bar, a NoScrollViewPager named configPager, a TabLayout and a tvNext TextView. Both inflate
 * methods end in bind, which resolves each view by id in turn and fails fast on the first one that
 * is absent. As a result, any instance it returns has all fields set.
 */
package com.fenvatec.biz_random.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_random.R;
import com.fenvatec.lib_common.view.NoScrollViewPager;

public final class ActivitySetRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final NoScrollViewPager configPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  private ActivitySetRulesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull NoScrollViewPager configPager,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.configPager = configPager;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The view is attached by the
    // explicit addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRulesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: appbar, config_pager, tab_layout, then tv_next. The id
    // variable always matches the step that failed, so the error reports the first missing view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the app bar resolves its own children right away, and a failure there throws from
      // LayoutAppbarBinding.bind rather than from this method.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.config_pager;
      // The result is assigned to NoScrollViewPager without an explicit cast, so a view of another
      // type with this id would throw ClassCastException here.
      NoScrollViewPager configPager = ViewBindings.findChildViewById(rootView, id);
      if (configPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only if the layout's top-level element is
      // one.
      return new ActivitySetRulesBinding((LinearLayout) rootView, binding_appbar, configPager,
          tabLayout, tvNext);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
