/*
 * Gives typed access to the qa_content layout: an app bar include, a chat button, and title and
 * content text views. Instances come from bind, which finds each view by id in the order app bar,
 * chat, content, title and throws on the first one missing. The inflate overloads only inflate the
 * layout and pass its root to bind. The fields are final and set once, so a caller holds the same
 * view objects for the binding's whole life.
 */
package com.fenvatec.ksbao.biz_help_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.ksbao.biz_help_center.R;

public final class ActivityQaContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  /**
   * The view under this id must be a MaterialButton in the layout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton chat;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialTextView title;

  private ActivityQaContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull MaterialButton chat,
      @NonNull MaterialTextView content, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chat = chat;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qa_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still held in id.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.chat;
      MaterialButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      // content and title share a type, so only the ids keep them apart; swapping them in the
      // layout would compile and bind without error.
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityQaContentBinding((LinearLayoutCompat) rootView, binding_appbar, chat,
          content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
