/*
 * Binds the activity_introduction layout, whose LinearLayout root must contain a TextView with ID
 * tv_start, and exposes that view as tvStart. Callers either inflate the layout or pass an
 * existing tree to bind. bind throws a NullPointerException naming tv_start if that view is
 * absent.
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

public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind never builds a binding without it.
   */
  @NonNull
  public final TextView tvStart;

  private ActivityIntroductionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches below rootView, so the tv_start view cannot be the root itself.
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
      if (tvStart == null) {
        id = R.id.tv_start;
        break missingId;
      }
      // Throws ClassCastException if the layout root is some other type than LinearLayout.
      return new ActivityIntroductionBinding((LinearLayout) rootView, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
