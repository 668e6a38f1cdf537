/*
 * Gives typed access to the views of the feedback content layout: the app bar, two text views for
 * content and date, and an image list. The constructor is private, so instances come only from
 * bind, either called directly or through the inflate overloads, which inflate the layout first.
 * Every field is resolved once in bind and stays fixed for the object's life. If the layout lacks
 * one of the ids, bind throws a NullPointerException that names the first absent id.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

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
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ActivityFeedbackContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final RecyclerView images;

  private ActivityFeedbackContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull MaterialTextView content,
      @NonNull MaterialTextView date, @NonNull RecyclerView images) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.content = content;
    this.date = date;
    this.images = images;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it only to build the root's layout parameters;
    // attaching is done separately with addView, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.activity_feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included app bar is bound at once, before the remaining lookups; if a later view is
      // missing, this nested binding is dropped along with the exception.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      return new ActivityFeedbackContentBinding((LinearLayoutCompat) rootView, binding_appbar,
          content, date, images);
    }
    // Reached only by a break, so id holds the resource id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
