package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;
import com.fenvatec.biz_home.R;

/**
 * Binds every view of the AI chat layout once, so screens read the fields instead of looking views
 * up by id.
 */
public final class ActivityAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etMsgFull;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView tvSend;

  private ActivityAiBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppbarBinding appbar,
      @NonNull EditText etMsg, @NonNull EditText etMsgFull, @NonNull ImageView ivFull,
      @NonNull ImageView ivNormal, @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMessage, @NonNull ImageView tvSend) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etMsg = etMsg;
    this.etMsgFull = etMsgFull;
    this.ivFull = ivFull;
    this.ivNormal = ivNormal;
    this.llBottomSend = llBottomSend;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the returned
    // root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_ai, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any required child id is missing, so every public field is non-null once binding
   * succeeds.
   */
  @NonNull
  public static ActivityAiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set.
    int id;
    // Each lookup sets id before it searches, so after a break the id names the first view that
    // was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The app bar is an included layout, so it is wrapped in its own binding and not stored as a
      // plain view.
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_msg_full;
      EditText etMsgFull = ViewBindings.findChildViewById(rootView, id);
      if (etMsgFull == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ll_bottom_send;
      LinearLayout llBottomSend = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSend == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAiBinding((LinearLayout) rootView, binding_appbar, etMsg, etMsgFull,
          ivFull, ivNormal, llBottomSend, llOne, llTwo, refreshLayout, rvMessage, tvSend);
    }
    // The resource name is looked up only on failure, so the exception message carries a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
