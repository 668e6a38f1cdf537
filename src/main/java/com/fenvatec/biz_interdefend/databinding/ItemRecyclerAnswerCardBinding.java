/*
 * Wraps the item_recycler_answer_card layout, a LinearLayout that holds a single TextView with the
 * id tv_exam_num. inflate builds the view tree and passes it to bind, and bind can also be called
 * directly on a view that already exists.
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

public final class ItemRecyclerAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null after construction, because bind throws instead of passing along a
   * missing view.
   */
  @NonNull
  public final TextView tvExamNum;

  private ItemRecyclerAnswerCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExamNum) {
    this.rootView = rootView;
    this.tvExamNum = tvExamNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so the block breaks only when tv_exam_num is missing, and
    // the message then always names that id.
    missingId: {
      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ItemRecyclerAnswerCardBinding((LinearLayout) rootView, tvExamNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
