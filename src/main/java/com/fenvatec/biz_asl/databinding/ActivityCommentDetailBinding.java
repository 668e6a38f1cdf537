/*
 * Inflates or wraps the activity_comment_detail layout and exposes its appbar (as a nested
 * binding), its RecyclerView, its EditText and its TextView as final fields. inflate feeds its
 * result into bind, which looks up the four ids in a fixed order. bind then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. The
 * root is cast to LinearLayoutCompat, so binding a view of any other type throws
 * ClassCastException, but only after all lookups succeed.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_asl.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

/**
 * View binding of activity_comment_detail.xml (ASLCommentDetailActivity: post, comments and the comment box).
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSend;

  private ActivityCommentDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull LayoutAppbarBinding appbar, @NonNull RecyclerView rvHome, @NonNull EditText etContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvHome = rvHome;
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build layout params from and the root's
    // layout_ attributes are dropped. Use the three-argument form when the root's size and margins
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new ActivityCommentDetailBinding((LinearLayoutCompat) rootView, binding_appbar, rvHome, etContent, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A renamed or removed id in the layout surfaces here at bind time, with its full resource
    // name in the message, rather than later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
