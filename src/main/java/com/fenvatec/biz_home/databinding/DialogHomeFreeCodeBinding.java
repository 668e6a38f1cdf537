/*
 * Maps the dialog_home_free_code layout to typed fields: a top background image, two title texts
 * and a save button, under a LinearLayout root. inflate builds the tree and optionally attaches it
 * before handing the root to bind. bind resolves the four children in declaration order, top image
 * first, and throws with the name of the first absent id. The returned instance only stores
 * references and sets no text, images or listeners.
 */
package com.fenvatec.biz_home.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.fenvatec.biz_home.R;

public final class DialogHomeFreeCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogTopBg;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView tvDialogTitleBottom;

  /**
   * The titles are separate views, so callers set top and bottom text independently.
   */
  @NonNull
  public final TextView tvDialogTitleTop;

  private DialogHomeFreeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogTopBg, @NonNull MaterialButton save,
      @NonNull TextView tvDialogTitleBottom, @NonNull TextView tvDialogTitleTop) {
    this.rootView = rootView;
    this.ivDialogTopBg = ivDialogTopBg;
    this.save = save;
    this.tvDialogTitleBottom = tvDialogTitleBottom;
    this.tvDialogTitleTop = tvDialogTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFreeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFreeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; with a non-null parent and attachToParent
    // false the root gets the parent's layout parameters but is not added.
    View root = inflater.inflate(R.layout.dialog_home_free_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreeCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Example: if tv_dialog_title_bottom is absent, the first two lookups succeed, the third
    // breaks out, and the message names tv_dialog_title_bottom even if tv_dialog_title_top is also
    // absent.
    missingId: {
      id = R.id.iv_dialog_top_bg;
      ImageView ivDialogTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTopBg == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_bottom;
      TextView tvDialogTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title_top;
      TextView tvDialogTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleTop == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout; otherwise bind
      // throws ClassCastException.
      return new DialogHomeFreeCodeBinding((LinearLayout) rootView, ivDialogTopBg, save,
          tvDialogTitleBottom, tvDialogTitleTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
