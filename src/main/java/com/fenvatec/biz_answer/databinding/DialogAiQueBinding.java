/*
 * Binds the dialog_ai_que layout, whose root is a LinearLayoutCompat, to thirteen typed child-view
 * fields. inflate builds the tree and hands it to bind, which resolves each ID in a fixed order.
 * bind returns a complete binding only when every view exists; the first missing ID is reported
 * through a NullPointerException. After construction the object just holds these references, and
 * getRoot exposes the root view.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

/**
 * All thirteen public fields and the private root are final and non-null once bind returns.
 */
public final class DialogAiQueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAiClose;

  @NonNull
  public final ImageView ivAiFull;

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
  public final RecyclerView rvHome2;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvAiName;

  /**
   * Declared as an ImageView despite its tv prefix, so only ImageView members are available on it.
   */
  @NonNull
  public final ImageView tvSend;

  /**
   * Reachable only from bind, which has checked each argument for null before the call.
   */
  private DialogAiQueBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etMsg,
      @NonNull ImageView ivAi, @NonNull ImageView ivAiClose, @NonNull ImageView ivAiFull,
      @NonNull ImageView ivFull, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull RecyclerView rvHome2, @NonNull RecyclerView rvMessage,
      @NonNull TextView tvAiName, @NonNull ImageView tvSend) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivAi = ivAi;
    this.ivAiClose = ivAiClose;
    this.ivAiFull = ivAiFull;
    this.ivFull = ivFull;
    this.ivQuestion = ivQuestion;
    this.llBottomSend = llBottomSend;
    this.llOne = llOne;
    this.llThree = llThree;
    this.rvHome2 = rvHome2;
    this.rvMessage = rvMessage;
    this.tvAiName = tvAiName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiQueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiQueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind always receives the dialog root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ai_que, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiQueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are missing, only the first in this order is named; for example, et_msg is
    // checked before iv_ai, so et_msg is reported if both are absent.
    missingId: {
      id = R.id.et_msg;
      // A view found under this ID that is not an EditText throws ClassCastException here instead
      // of reaching the null check.
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_ai_close;
      ImageView ivAiClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAiClose == null) {
        break missingId;
      }

      id = R.id.iv_ai_full;
      ImageView ivAiFull = ViewBindings.findChildViewById(rootView, id);
      if (ivAiFull == null) {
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

      id = R.id.rv_home2;
      RecyclerView rvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (rvHome2 == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // The lookup for tv_send expects an ImageView, matching the field's declared type.
      ImageView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires dialog_ai_que's root element to be a LinearLayoutCompat.
      return new DialogAiQueBinding((LinearLayoutCompat) rootView, etMsg, ivAi, ivAiClose, ivAiFull,
          ivFull, ivQuestion, llBottomSend, llOne, llThree, rvHome2, rvMessage, tvAiName, tvSend);
    }
    // id still holds the ID that failed, because the break left it set; getResourceName converts
    // that ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
