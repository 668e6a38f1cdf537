/*
 * Binds the subject_item_content_new layout, a LinearLayout row with an ImageView and two
 * TextViews. inflate builds the row, then bind finds icon_start, subject_name and
 * subject_name_code in that order. Only when all three are present does it return the holder. The
 * first absent one ends binding with an exception that names it.
 */
package com.fenvatec.biz_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_login.R;

public final class SubjectItemContentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView subjectNameCode;

  private SubjectItemContentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconStart, @NonNull TextView subjectName,
      @NonNull TextView subjectNameCode) {
    this.rootView = rootView;
    this.iconStart = iconStart;
    this.subjectName = subjectName;
    this.subjectNameCode = subjectNameCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, and the parent is used only for layout parameters. addView
    // below runs only when asked, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.subject_item_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemContentNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error report. If icon_start exists but subject_name does not, id stops
    // at R.id.subject_name and subject_name_code is never searched.
    missingId: {
      id = R.id.icon_start;
      // The found view is assigned directly to ImageView, so a differently typed view under
      // icon_start causes a ClassCastException rather than a null.
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subject_name_code;
      TextView subjectNameCode = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameCode == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order: root, then icon, name and code views.
      return new SubjectItemContentNewBinding((LinearLayout) rootView, iconStart, subjectName,
          subjectNameCode);
    }
    // Reached only through a break, so id is the single ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
