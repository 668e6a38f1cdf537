/*
 * Gives typed access to the views of the activity_ai_que layout so callers need no repeated
 * lookups. Instances come only from bind, which either inflate overload calls after inflating the
 * layout. bind checks ten required ids in a fixed order and throws NullPointerException naming the
 * first one it cannot find. The root must be a LinearLayoutCompat, and the appbar child is kept as
 * a nested LayoutAppbarBinding rather than as a plain view.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_base.databinding.LayoutAppbarBinding;

public final class ActivityAiQueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAppbarBinding appbar;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView tvSend;

  /**
   * Private, so every instance passes through bind's null checks and every public field is
   * non-null; each is assigned once and never changes.
   */
  private ActivityAiQueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAppbarBinding appbar, @NonNull EditText etMsg, @NonNull ImageView ivFull,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llBottomSend,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvMessage, @NonNull ImageView tvSend) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etMsg = etMsg;
    this.ivFull = ivFull;
    this.ivQuestion = ivQuestion;
    this.llBottomSend = llBottomSend;
    this.llOne = llOne;
    this.llThree = llThree;
    this.rvHome = rvHome;
    this.rvMessage = rvMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it. Attachment stays
    // false here and is done by hand below, so bind always receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_que, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiQueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap; if both et_msg and tv_send were
      // absent, only et_msg would be named in the error.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appbar = LayoutAppbarBinding.bind(appbar);

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      return new ActivityAiQueBinding((LinearLayoutCompat) rootView, binding_appbar, etMsg, ivFull,
          ivQuestion, llBottomSend, llOne, llThree, rvHome, rvMessage, tvSend);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName gives
    // a full name of the form package:id/rv_message, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
