/*
 * Binds the item_recycler_question_title layout, whose root is a single TextView exposed both as
 * the root and as tvQuestionTitle. inflate creates the view and passes it to bind, which casts it
 * without searching for children.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvatec.biz_interdefend.R;

public final class ItemRecyclerQuestionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemRecyclerQuestionTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and the view is attached only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_recycler_question_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerQuestionTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from producing
    // a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so changing tvQuestionTitle also changes getRoot().
    TextView tvQuestionTitle = (TextView) rootView;

    return new ItemRecyclerQuestionTitleBinding((TextView) rootView, tvQuestionTitle);
  }
}
