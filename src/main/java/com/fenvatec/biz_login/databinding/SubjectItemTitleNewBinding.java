/*
 * Binds the subject_item_title_new layout, whose LinearLayout root contains one required
 * subject_name TextView. inflate creates the views and hands the root to bind. bind checks that
 * the child exists before it returns the holder, so callers can use subjectName with no null
 * check.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_login.R;

public final class SubjectItemTitleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subjectName;

  private SubjectItemTitleNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and is attached only through addView when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemTitleNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If subject_name is missing, the break keeps id at R.id.subject_name for the error message
    // below.
    missingId: {
      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast, even when subject_name exists.
      return new SubjectItemTitleNewBinding((LinearLayout) rootView, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
