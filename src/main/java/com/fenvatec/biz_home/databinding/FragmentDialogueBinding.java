/*
 * Holds typed references to the fourteen child views of the fragment_dialogue layout under a
 * FrameLayout root: two message inputs, five image views, four linear containers, two
 * RecyclerViews and a send icon. Both inflate overloads create the tree and pass it to bind, which
 * looks up every child by id in alphabetical id order and throws at the first one absent, naming
 * it. A returned instance therefore has no null fields, and it only stores references: text,
 * listeners, adapters and visibility are left to the caller.
 */
package com.fenvatec.biz_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_home.R;

public final class FragmentDialogueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * etMsg and etMsgFull are separate inputs and nothing here copies text between them, so any
   * syncing falls to the caller.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etMsgFull;

  @NonNull
  public final ImageView ivAiEnd;

  @NonNull
  public final ImageView ivAiHistory;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBottomSend;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * Declared as an ImageView, so only ImageView methods are available; the assignment in bind
   * fails with ClassCastException if the view with this id is of another type.
   */
  @NonNull
  public final ImageView tvSend;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentDialogueBinding(@NonNull FrameLayout rootView, @NonNull EditText etMsg,
      @NonNull EditText etMsgFull, @NonNull ImageView ivAiEnd, @NonNull ImageView ivAiHistory,
      @NonNull ImageView ivFull, @NonNull ImageView ivNormal, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvMessage, @NonNull ImageView tvSend) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.etMsgFull = etMsgFull;
    this.ivAiEnd = ivAiEnd;
    this.ivAiHistory = ivAiHistory;
    this.ivFull = ivFull;
    this.ivNormal = ivNormal;
    this.ivQuestion = ivQuestion;
    this.llBottomSend = llBottomSend;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rvHome = rvHome;
    this.rvMessage = rvMessage;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from XML are dropped; the
    // three-argument form keeps them when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView, so callers asking to attach must
    // pass a parent.
    View root = inflater.inflate(R.layout.fragment_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogueBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error below can name it.
    int id;
    // Fourteen sequential checks; id always holds the most recent lookup, so a break reports
    // exactly the view that failed.
    missingId: {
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

      id = R.id.iv_ai_end;
      ImageView ivAiEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAiEnd == null) {
        break missingId;
      }

      id = R.id.iv_ai_history;
      ImageView ivAiHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivAiHistory == null) {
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

      // ll_three is checked before ll_two because the order follows the ids alphabetically, which
      // decides which name the error reports when both are missing.
      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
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

      // The unchecked cast requires the layout's root element to be a FrameLayout; any other type
      // throws ClassCastException here.
      return new FragmentDialogueBinding((FrameLayout) rootView, etMsg, etMsgFull, ivAiEnd,
          ivAiHistory, ivFull, ivNormal, ivQuestion, llBottomSend, llOne, llThree, llTwo, rvHome,
          rvMessage, tvSend);
    }
    // Example: if rv_message is missing, every check through rv_home passes, the break leaves id
    // as R.id.rv_message, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
