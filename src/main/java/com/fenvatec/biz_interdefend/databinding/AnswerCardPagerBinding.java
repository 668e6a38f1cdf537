/*
 * Binds the answer_card_pager layout, whose LinearLayout root holds a button, an image view, four
 * nested linear layouts, a RecyclerView and three text views, and exposes all ten as final fields.
 * inflate creates the tree and hands it to bind. bind finds each child by ID in the order the
 * fields are declared. If any child is missing, bind stops and throws a NullPointerException that
 * names the first missing ID, so no partly filled binding ever exists. The binding keeps no state
 * beyond these views and the root.
 */
package com.fenvatec.biz_interdefend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_interdefend.R;

/**
 * Used for a layout resource that is not an activity screen; it can be inflated into a parent
 * container through the three-argument inflate.
 */
public final class AnswerCardPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplay;

  @NonNull
  public final ImageView ivStatePlaying;

  @NonNull
  public final LinearLayout llAlready;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llReplaying;

  @NonNull
  public final RecyclerView rvAnswerCard;

  @NonNull
  public final TextView tvCountAlready;

  @NonNull
  public final TextView tvCountReplaying;

  @NonNull
  public final TextView tvReplayHint;

  /**
   * Only bind calls this, after all ten lookups have returned views, so every field is non-null.
   */
  private AnswerCardPagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnReplay,
      @NonNull ImageView ivStatePlaying, @NonNull LinearLayout llAlready,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn, @NonNull LinearLayout llReplaying,
      @NonNull RecyclerView rvAnswerCard, @NonNull TextView tvCountAlready,
      @NonNull TextView tvCountReplaying, @NonNull TextView tvReplayHint) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.ivStatePlaying = ivStatePlaying;
    this.llAlready = llAlready;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llReplaying = llReplaying;
    this.rvAnswerCard = rvAnswerCard;
    this.tvCountAlready = tvCountAlready;
    this.tvCountReplaying = tvCountReplaying;
    this.tvReplayHint = tvReplayHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the layout root and not parent. A
    // non-null parent still supplies layout params that match its container type.
    View root = inflater.inflate(R.layout.answer_card_pager, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCardPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that failed
    // and skips the rest. For example, if ll_bottom is missing, btn_replay, iv_state_playing and
    // ll_already were found, but the message names ll_bottom and the last six are never looked up.
    missingId: {
      id = R.id.btn_replay;
      Button btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.iv_state_playing;
      ImageView ivStatePlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivStatePlaying == null) {
        break missingId;
      }

      id = R.id.ll_already;
      LinearLayout llAlready = ViewBindings.findChildViewById(rootView, id);
      if (llAlready == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_replaying;
      LinearLayout llReplaying = ViewBindings.findChildViewById(rootView, id);
      if (llReplaying == null) {
        break missingId;
      }

      id = R.id.rv_answer_card;
      // A view with this ID that is not a RecyclerView makes the assignment throw
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerCard == null) {
        break missingId;
      }

      id = R.id.tv_count_already;
      TextView tvCountAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAlready == null) {
        break missingId;
      }

      id = R.id.tv_count_replaying;
      TextView tvCountReplaying = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReplaying == null) {
        break missingId;
      }

      id = R.id.tv_replay_hint;
      TextView tvReplayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new AnswerCardPagerBinding((LinearLayout) rootView, btnReplay, ivStatePlaying,
          llAlready, llBottom, llBtn, llReplaying, rvAnswerCard, tvCountAlready, tvCountReplaying,
          tvReplayHint);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like <package>:id/tv_replay_hint when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
