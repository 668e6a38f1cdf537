/*
 * Binds the me-section settings card layout to typed references for its title, a "more" text, a
 * settings container and two rows. Each row pairs a ConstraintLayout container with an icon and
 * two text views. inflate loads the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind looks up all eleven children below the LinearLayoutCompat root. It throws
 * with the resource name of the first one missing, so a returned holder never has a null field.
 */
package com.fenvatec.ksbao.biz_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_me.R;

public final class LayoutMeSettingsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Four fields carry the clear-history row: icon, text, ConstraintLayout container and summary.
   * Note that the icon's name starts with clean while the others start with clear.
   */
  @NonNull
  public final AppCompatImageView cleanHistoryIcon;

  @NonNull
  public final MaterialTextView clearHistory;

  @NonNull
  public final ConstraintLayout clearHistoryContainer;

  @NonNull
  public final MaterialTextView clearHistorySummary;

  /**
   * The four msgPush fields mirror the clear-history group: a text, a ConstraintLayout container,
   * an icon and a summary.
   */
  @NonNull
  public final MaterialTextView msgPush;

  @NonNull
  public final ConstraintLayout msgPushContainer;

  @NonNull
  public final AppCompatImageView msgPushIcon;

  @NonNull
  public final MaterialTextView msgPushSummary;

  /**
   * This LinearLayoutCompat is found below the root, so it is a different view from rootView even
   * though both share the same type.
   */
  @NonNull
  public final LinearLayoutCompat mySettingsContainer;

  @NonNull
  public final MaterialTextView settingsMore;

  @NonNull
  public final MaterialTextView settingsTitle;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id;
   * reordering one side without the other would swap views of the same type without a compile
   * error.
   */
  private LayoutMeSettingsCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cleanHistoryIcon, @NonNull MaterialTextView clearHistory,
      @NonNull ConstraintLayout clearHistoryContainer,
      @NonNull MaterialTextView clearHistorySummary, @NonNull MaterialTextView msgPush,
      @NonNull ConstraintLayout msgPushContainer, @NonNull AppCompatImageView msgPushIcon,
      @NonNull MaterialTextView msgPushSummary, @NonNull LinearLayoutCompat mySettingsContainer,
      @NonNull MaterialTextView settingsMore, @NonNull MaterialTextView settingsTitle) {
    this.rootView = rootView;
    this.cleanHistoryIcon = cleanHistoryIcon;
    this.clearHistory = clearHistory;
    this.clearHistoryContainer = clearHistoryContainer;
    this.clearHistorySummary = clearHistorySummary;
    this.msgPush = msgPush;
    this.msgPushContainer = msgPushContainer;
    this.msgPushIcon = msgPushIcon;
    this.msgPushSummary = msgPushSummary;
    this.mySettingsContainer = mySettingsContainer;
    this.settingsMore = settingsMore;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attachment is left to the explicit addView
    // below, so the root is added once at most.
    View root = inflater.inflate(R.layout.layout_me_settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeSettingsCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Eleven lookups run in alphabetical id order, and the first failure decides the message.
      // For example, if msg_push and settings_title are both absent, the error names msg_push.
      id = R.id.clean_history_icon;
      AppCompatImageView cleanHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryIcon == null) {
        break missingId;
      }

      id = R.id.clear_history;
      MaterialTextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      // Every lookup searches the whole tree below the root, so icons and summaries are found
      // whether or not they sit inside their row container.
      id = R.id.clear_history_container;
      ConstraintLayout clearHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryContainer == null) {
        break missingId;
      }

      id = R.id.clear_history_summary;
      MaterialTextView clearHistorySummary = ViewBindings.findChildViewById(rootView, id);
      if (clearHistorySummary == null) {
        break missingId;
      }

      id = R.id.msg_push;
      MaterialTextView msgPush = ViewBindings.findChildViewById(rootView, id);
      if (msgPush == null) {
        break missingId;
      }

      id = R.id.msg_push_container;
      ConstraintLayout msgPushContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgPushContainer == null) {
        break missingId;
      }

      id = R.id.msg_push_icon;
      AppCompatImageView msgPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgPushIcon == null) {
        break missingId;
      }

      id = R.id.msg_push_summary;
      MaterialTextView msgPushSummary = ViewBindings.findChildViewById(rootView, id);
      if (msgPushSummary == null) {
        break missingId;
      }

      // Because the search excludes the root itself, this id must belong to a descendant view;
      // giving it to the root would make bind throw here.
      id = R.id.my_settings_container;
      LinearLayoutCompat mySettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mySettingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_more;
      MaterialTextView settingsMore = ViewBindings.findChildViewById(rootView, id);
      if (settingsMore == null) {
        break missingId;
      }

      id = R.id.settings_title;
      MaterialTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for the cast to succeed; the remaining arguments are
      // the eleven lookup results, passed in field order.
      return new LayoutMeSettingsCardBinding((LinearLayoutCompat) rootView, cleanHistoryIcon,
          clearHistory, clearHistoryContainer, clearHistorySummary, msgPush, msgPushContainer,
          msgPushIcon, msgPushSummary, mySettingsContainer, settingsMore, settingsTitle);
    }
    // The message carries the full resource name of the missing view, for example one ending in
    // id/settings_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
