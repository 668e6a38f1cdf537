/*
 * Binds the views of the activity_real_auth layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, which is also the entry point
 * for a view tree that is already inflated. bind looks up each required id under the root and
 * wraps the appbar view in LayoutAppbarBinding. Only when every lookup succeeds does it build an
 * instance through the private constructor. A missing view instead raises a NullPointerException
 * naming that id, so no instance ever holds a null field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityRealAuthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type, so the layout's root element
   * must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included layout's own binding object, not the raw view found under R.id.appbar.
   */
  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTypeNumber;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSax;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeNumber;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSax;

  private ActivityRealAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull EditText etName,
      @NonNull EditText etTypeNumber, @NonNull LinearLayout llName, @NonNull LinearLayout llSax,
      @NonNull LinearLayout llType, @NonNull LinearLayout llTypeNumber, @NonNull TextView tvNext,
      @NonNull TextView tvSax) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etName = etName;
    this.etTypeNumber = etTypeNumber;
    this.llName = llName;
    this.llSax = llSax;
    this.llType = llType;
    this.llTypeNumber = llTypeNumber;
    this.tvNext = tvNext;
    this.tvSax = tvSax;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent only supplies layout parameters, and attaching happens
    // separately below, so root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView. A view that has the right id but a different class
   * fails with a ClassCastException at the assignment, not with the NullPointerException below.
   */
  @NonNull
  public static ActivityRealAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // Ids are checked in field-name order, so when several are missing only the first in this
    // sequence is reported: with both et_name and tv_next absent, the message names et_name.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_type_number;
      EditText etTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTypeNumber == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_sax;
      LinearLayout llSax = ViewBindings.findChildViewById(rootView, id);
      if (llSax == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_number;
      LinearLayout llTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTypeNumber == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_sax;
      TextView tvSax = ViewBindings.findChildViewById(rootView, id);
      if (tvSax == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ActivityRealAuthBinding((LinearLayoutCompat) rootView, binding_appbar, etName,
          etTypeNumber, llName, llSax, llType, llTypeNumber, tvNext, tvSax);
    }
    // Turns the int id back into a readable package:type/entry name for the message; if these
    // resources do not know the id, this call throws Resources.NotFoundException itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
