/*
 * Binds the left_subject_item layout, a LinearLayout row with a name TextView and a separator
 * view. inflate produces the row and passes it to bind. bind locates both children by ID and
 * refuses to build a holder if either is missing. Callers such as list adapters can then read the
 * fields without further lookups.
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

public final class LeftSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subjectName;

  /**
   * Declared as a plain View, so any widget type under v_line satisfies the binding.
   */
  @NonNull
  public final View vLine;

  private LeftSubjectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subjectName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.subjectName = subjectName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and attaching by hand keeps inflation and attachment separate. A
    // RecyclerView adapter, for instance, must get an unattached row, which the default false case
    // gives.
    View root = inflater.inflate(R.layout.left_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftSubjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If subject_name is absent, the break happens at once with id set to it, and v_line is
      // never looked up.
      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The result holds the root and its two children. The root must be a LinearLayout for the
      // cast to succeed.
      return new LeftSubjectItemBinding((LinearLayout) rootView, subjectName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
