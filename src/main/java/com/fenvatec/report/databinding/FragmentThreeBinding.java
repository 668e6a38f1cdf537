/*
 * Holds typed references to the twelve required views of the fragment_three layout, whose root
 * must be a LinearLayoutCompat. The inflate overloads inflate that layout and hand its root to
 * bind, while bind can also be used on its own with a root inflated elsewhere. bind finds each
 * child by id in alphabetical order of the id names and builds the instance only when all twelve
 * exist; otherwise it throws a NullPointerException that names the first missing id. The getters
 * and fields then give direct, cast-free access to those views for the lifetime of the binding.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.report.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class FragmentThreeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayoutCompat, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * brushContainer and cLayoutKnowledge are LinearLayoutCompat groups found below the root, not
   * the root itself.
   */
  @NonNull
  public final LinearLayoutCompat brushContainer;

  @NonNull
  public final LinearLayoutCompat cLayoutKnowledge;

  @NonNull
  public final AppCompatImageView ivMk;

  @NonNull
  public final MaterialTextView rankSummery;

  /**
   * rateList and rvHome are two separate RecyclerViews bound from rate_list and rv_home; nothing
   * in this class sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rateList;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final MaterialTextView swipeUp;

  @NonNull
  public final MaterialTextView tvChapterTitle;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvKnowledge;

  @NonNull
  public final MaterialTextView tvModuleExam;

  @NonNull
  public final MaterialTextView tvModuleExamHint;

  /**
   * Private, so every instance passes through bind; the arguments follow the lookup order, and
   * because seven of them are MaterialTextView, swapping two of those would still compile and bind
   * the wrong views.
   */
  private FragmentThreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat brushContainer,
      @NonNull LinearLayoutCompat cLayoutKnowledge, @NonNull AppCompatImageView ivMk,
      @NonNull MaterialTextView rankSummery, @NonNull RecyclerView rateList,
      @NonNull RecyclerView rvHome, @NonNull MaterialTextView swipeUp,
      @NonNull MaterialTextView tvChapterTitle, @NonNull MaterialTextView tvDateTitle,
      @NonNull MaterialTextView tvKnowledge, @NonNull MaterialTextView tvModuleExam,
      @NonNull MaterialTextView tvModuleExamHint) {
    this.rootView = rootView;
    this.brushContainer = brushContainer;
    this.cLayoutKnowledge = cLayoutKnowledge;
    this.ivMk = ivMk;
    this.rankSummery = rankSummery;
    this.rateList = rateList;
    this.rvHome = rvHome;
    this.swipeUp = swipeUp;
    this.tvChapterTitle = tvChapterTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvKnowledge = tvKnowledge;
    this.tvModuleExam = tvModuleExam;
    this.tvModuleExamHint = tvModuleExamHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; parent, when given, only
    // supplies layout params, and attachment happens through addView, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // With iv_mk and tv_knowledge both absent, id still holds iv_mk when the break fires, so only
    // that name reaches the message; a view with a matching id but another class throws
    // ClassCastException at its assignment instead of yielding null.
    missingId: {
      id = R.id.brush_container;
      LinearLayoutCompat brushContainer = ViewBindings.findChildViewById(rootView, id);
      if (brushContainer == null) {
        break missingId;
      }

      id = R.id.c_layout_knowledge;
      LinearLayoutCompat cLayoutKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutKnowledge == null) {
        break missingId;
      }

      id = R.id.iv_mk;
      AppCompatImageView ivMk = ViewBindings.findChildViewById(rootView, id);
      if (ivMk == null) {
        break missingId;
      }

      id = R.id.rank_summery;
      MaterialTextView rankSummery = ViewBindings.findChildViewById(rootView, id);
      if (rankSummery == null) {
        break missingId;
      }

      id = R.id.rate_list;
      RecyclerView rateList = ViewBindings.findChildViewById(rootView, id);
      if (rateList == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      MaterialTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      MaterialTextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      MaterialTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      MaterialTextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_module_exam;
      MaterialTextView tvModuleExam = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleExam == null) {
        break missingId;
      }

      id = R.id.tv_module_exam_hint;
      MaterialTextView tvModuleExamHint = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleExamHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayoutCompat.
      return new FragmentThreeBinding((LinearLayoutCompat) rootView, brushContainer,
          cLayoutKnowledge, ivMk, rankSummery, rateList, rvHome, swipeUp, tvChapterTitle,
          tvDateTitle, tvKnowledge, tvModuleExam, tvModuleExamHint);
    }
    // Reached only through a break, because a fully successful block returns; getResourceName
    // turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
