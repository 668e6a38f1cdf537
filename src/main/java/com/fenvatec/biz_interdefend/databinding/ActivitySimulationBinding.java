/*
 * Binds the activity_simulation layout, whose LinearLayout root must contain text views with IDs
 * tv_history and tv_simulation, and exposes them as fields. inflate builds the tree and passes it
 * to bind. bind looks up both views in order and either returns the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;

public final class ActivitySimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text views are final and set once, and bind never builds a binding with either of them
   * absent.
   */
  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSimulation;

  private ActivitySimulationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHistory,
      @NonNull TextView tvSimulation) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
    this.tvSimulation = tvSimulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the LinearLayout root; any attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.activity_simulation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was absent. If
    // tv_history is missing, tv_simulation is never looked up.
    missingId: {
      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_simulation;
      TextView tvSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySimulationBinding((LinearLayout) rootView, tvHistory, tvSimulation);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
