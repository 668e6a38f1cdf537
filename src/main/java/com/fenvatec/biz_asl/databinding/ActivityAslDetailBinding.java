/*
 * Typed holder for activity_asl_detail: a LinearLayout root with cLayoutBack, tvClear and rvHome.
 * inflate creates the tree detached, adds it to parent only when asked, and hands it to bind. bind
 * resolves the three children in that order and stores them in final fields; the first absent id
 * stops it with a NullPointerException that names the id through getResourceName.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;

/**
 * View binding of activity_asl_detail.xml (ASLMsgActivity: message centre).
 */
public final class ActivityAslDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final RecyclerView rvHome;

  private ActivityAslDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cLayoutBack, @NonNull TextView tvClear, @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.cLayoutBack = cLayoutBack;
    this.tvClear = tvClear;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAslDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams; whoever adds
    // the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAslDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asl_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent dereferences parent, so it needs a non-null parent; the inflater was
      // told not to attach so that it returns the root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAslDetailBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.c_layout_back;
      ConstraintLayout cLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another type
      // then fails with ClassCastException.
      return new ActivityAslDetailBinding((LinearLayout) rootView, cLayoutBack, tvClear, rvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
