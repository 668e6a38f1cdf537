/*
 * Binds the fragment_status layout, whose root is a LinearLayout, to typed fields: two
 * LinearLayouts, a RecyclerView, a TextView and a MaterialTextView. One of those LinearLayouts,
 * llRoot, is the root itself. Instances come from inflate or from bind on an already inflated
 * view. bind throws on the first required child it cannot find, so every field of a returned
 * binding is set.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_asl.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the same object as rootView, exposed publicly under the root's own id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvAsl;

  @NonNull
  public final MaterialTextView tvText;

  private FragmentStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvHome, @NonNull TextView tvAsl,
      @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.rvHome = rvHome;
    this.tvAsl = tvAsl;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so XML layout params on the root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. The manual addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below rootView and would never return the root's own id. id is left unchanged here since
      // this step cannot fail, apart from a ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_asl;
      TextView tvAsl = ViewBindings.findChildViewById(rootView, id);
      if (tvAsl == null) {
        break missingId;
      }

      id = R.id.tv_text;
      MaterialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FragmentStatusBinding((LinearLayout) rootView, llEmpty, llRoot, rvHome, tvAsl,
          tvText);
    }
    // Example: if ll_empty is present but rv_home is missing, id is R.id.rv_home and the message
    // names it. llRoot can never be the reported view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
