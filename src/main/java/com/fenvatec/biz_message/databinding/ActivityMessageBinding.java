/*
 * Holds typed references to the views of the activity_message layout. inflate builds the view tree
 * and then calls bind, which looks up each required child by id and wraps them all in one
 * instance. The app bar child is kept as its own binding, not as a plain View. If a required view
 * is absent, binding stops with a NullPointerException naming its resource id, so a layout edit
 * that drops or renames an id fails at inflation rather than later.
 */
package com.fenvatec.biz_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_message.R;

/**
 * Binding for activity_message: app bar above the notice list.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView noticesList;

  private ActivityMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView noticesList) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.noticesList = noticesList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false) so that attaching is decided just below; attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar lookup returns the included layout's root View; LayoutAppbarBinding.bind wraps
      // it, and the field holds that binding rather than the View.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.notices_list;
      RecyclerView noticesList = ViewBindings.findChildViewById(rootView, id);
      if (noticesList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; binding any other root view
      // throws ClassCastException.
      return new ActivityMessageBinding((LinearLayoutCompat) rootView, binding_appbar, noticesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
