/*
 * Binds a question layout: a title text, a type text and a RecyclerView of options under a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind, which resolves the three
 * children in order. The binding exists only when all three are present, so callers can fill the
 * title and type and attach an adapter to the list without null checks.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_checkin_camp.R;

public final class LayoutQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the list view is held; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final MaterialTextView questionTitle;

  @NonNull
  public final MaterialTextView questionType;

  private LayoutQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView optionsList, @NonNull MaterialTextView questionTitle,
      @NonNull MaterialTextView questionType) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.questionTitle = questionTitle;
    this.questionType = questionType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed as false to inflate, and the view is added manually only when attachToParent
   * is true. A null parent combined with true makes addView throw.
   */
  @NonNull
  public static LayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is options_list, question_title, question_type. The first one missing determines
   * the id named in the exception.
   */
  @NonNull
  public static LayoutQuestionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.options_list;
      // The search skips the root itself, so the options list must sit below the root.
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.question_title;
      MaterialTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_type;
      MaterialTextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new LayoutQuestionBinding((LinearLayoutCompat) rootView, optionsList, questionTitle,
          questionType);
    }
    // id still holds the id being searched when the break happened, so the message names the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
