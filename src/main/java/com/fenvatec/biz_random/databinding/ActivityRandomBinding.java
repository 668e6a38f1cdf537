/*
 * Gives typed access to the views of the activity_random layout: a LinearLayout root holding an
 * app bar, which has its own binding, and the TextViews tvSetRule and tvStart. Either inflate
 * method builds the view tree and passes it to bind. bind looks up each child by id and throws if
 * one is missing, so every public field of a returned instance is non-null.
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

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_random.R;

public final class ActivityRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final TextView tvSetRule;

  @NonNull
  public final TextView tvStart;

  private ActivityRandomBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull TextView tvSetRule, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tvSetRule = tvSetRule;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root only if attachToParent is set. Passing
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is bound through LayoutAppbarBinding.bind, so its own child lookups run here
      // as well.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.tv_set_rule;
      TextView tvSetRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityRandomBinding((LinearLayout) rootView, binding_appbar, tvSetRule,
          tvStart);
    }
    // Converts the numeric id into its resource name so that the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
