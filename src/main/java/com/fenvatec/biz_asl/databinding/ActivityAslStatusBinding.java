/*
 * Typed holder for activity_asl_status: a LinearLayout root with cLayoutBack, tvSubmit,
 * textInputEdit and imageList. Either inflate overload ends in bind, which resolves the four
 * children in that order, casts the root, and stores everything in final fields set once by the
 * private constructor. An absent child stops it with a NullPointerException that names the id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * View binding of activity_asl_status.xml (ASLStatusActivity: new post).
 */
public final class ActivityAslStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cLayoutBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText textInputEdit;

  @NonNull
  public final RecyclerView imageList;

  private ActivityAslStatusBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cLayoutBack, @NonNull TextView tvSubmit, @NonNull EditText textInputEdit, @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.cLayoutBack = cLayoutBack;
    this.tvSubmit = tvSubmit;
    this.textInputEdit = textInputEdit;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAslStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAslStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_asl_status, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it here rather
      // than by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAslStatusBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The check order decides the reported id: if both tv_submit and image_list are missing, the
    // error names tv_submit.
    missingId: {
      id = R.id.c_layout_back;
      ConstraintLayout cLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // If the layout puts a view of another class under this id, the typed assignment throws
      // ClassCastException rather than reaching the missing-id error.
      id = R.id.text_input_edit;
      EditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdit == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      return new ActivityAslStatusBinding((LinearLayout) rootView, cLayoutBack, tvSubmit, textInputEdit, imageList);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, for
    // example one ending in id/image_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
