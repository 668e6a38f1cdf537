/*
 * Binds the views of the fragment_practise layout into final fields: a nested
 * LayoutDaysLabelBinding, a nested LayoutQuestionBinding and a MaterialButton under a
 * LinearLayoutCompat root. Callers use inflate, which builds the view tree and hands its root to
 * bind, or call bind on a tree they already have. The constructor is private, so every instance
 * has passed bind's null checks.
 */
package com.fenvatec.biz_checkin_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fenvatec.biz_checkin_camp.R;

public final class FragmentPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding rather than a view: its fields are the children of the labels view, and
   * labels.getRoot() gives the view itself.
   */
  @NonNull
  public final LayoutDaysLabelBinding labels;

  @NonNull
  public final LayoutQuestionBinding questionContainer;

  @NonNull
  public final MaterialButton submit;

  private FragmentPractiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutDaysLabelBinding labels, @NonNull LayoutQuestionBinding questionContainer,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.labels = labels;
    this.questionContainer = questionContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and the parent only supplies layout parameters. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_practise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPractiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after an early break, it still names the view that
      // was not found.
      id = R.id.labels;
      View labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }
      // Binding the nested layout here means a view missing inside labels throws from
      // LayoutDaysLabelBinding.bind before question_container is even looked up.
      LayoutDaysLabelBinding binding_labels = LayoutDaysLabelBinding.bind(labels);

      id = R.id.question_container;
      View questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_questionContainer = LayoutQuestionBinding.bind(questionContainer);

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentPractiseBinding((LinearLayoutCompat) rootView, binding_labels,
          binding_questionContainer, submit);
    }
    // Reached only through break missingId: if submit is absent, id still holds R.id.submit and
    // the message ends with its resource name, id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
