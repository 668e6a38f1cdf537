/*
 * Typed view access for the check-in result fragment, whose root is a LinearLayoutCompat holding
 * two included layouts: the day labels and the question container, each turned into its own
 * binding. bind resolves labels before question_container, wrapping each found view before moving
 * on.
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

import com.fenvatec.biz_checkin_camp.R;

/**
 * Binding for R.layout.fragment_checkin_result.
 */
public final class FragmentCheckinResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutDaysLabelBinding labels;

  @NonNull
  public final LayoutQuestionBinding questionContainer;

  private FragmentCheckinResultBinding(@NonNull LinearLayoutCompat rootView, @NonNull LayoutDaysLabelBinding labels, @NonNull LayoutQuestionBinding questionContainer) {
    this.rootView = rootView;
    this.labels = labels;
    this.questionContainer = questionContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_checkin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labels;
      View labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before question_container is looked up.
      LayoutDaysLabelBinding binding_labels = LayoutDaysLabelBinding.bind(labels);

      id = R.id.question_container;
      View questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }
      LayoutQuestionBinding binding_questionContainer = LayoutQuestionBinding.bind(questionContainer);

      return new FragmentCheckinResultBinding((LinearLayoutCompat) rootView, binding_labels, binding_questionContainer);
    }
    // Only a break lands here, with id holding whichever of labels or question_container was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
