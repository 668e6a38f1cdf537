/*
 * Looks up the app bar and the chapter RecyclerView inside an inflated activity_lnzt layout and
 * keeps them as fields, with the LinearLayout root returned by getRoot. Both inflate overloads
 * lead into bind, which throws when either child id is absent.
 */
package com.fenvatec.biz_lnzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_lnzt.R;

/**
 * Binds R.layout.activity_lnzt: the app bar and the list of past-exam chapters.
 */
public final class ActivityLnztBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView list;

  private ActivityLnztBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_lnzt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnztBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup leaves this labeled block with id still set to the view that was not found, so
    // the one throw below can name the exact missing id.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar child is an included layout, so it is wrapped in its own binding rather than
      // kept as a plain View.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityLnztBinding((LinearLayout) rootView, binding_appbar, list);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
