/*
 * Binds the item_recycler_question_analy layout, a LinearLayout that holds the title TextView and
 * a plain View, v_ver_line. inflate creates the tree and delegates to bind. bind looks up tv_title
 * first and then v_ver_line, and throws as soon as one is missing, so the instance only exists
 * when both are found.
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

public final class ItemRecyclerQuestionAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as a plain View, not a TextView, so only generic View operations such as
   * visibility or background are available on it.
   */
  @NonNull
  public final View vVerLine;

  private ItemRecyclerQuestionAnalyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull View vVerLine) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vVerLine = vVerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerQuestionAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerQuestionAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_question_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerQuestionAnalyBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id gets reported. If both views are absent, the break
    // happens at tv_title, so v_ver_line is never searched and the message names tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_ver_line;
      View vVerLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws a ClassCastException.
      return new ItemRecyclerQuestionAnalyBinding((LinearLayout) rootView, tvTitle, vVerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
