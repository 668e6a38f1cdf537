/*
 * Exposes the two RecyclerViews of the fragment_answer_card layout, a header list and a main list,
 * under a LinearLayoutCompat root. inflate builds the tree and delegates to bind, which checks
 * card_header_list then card_list. The binding is built only when both exist; otherwise a
 * NullPointerException names the missing id.
 */
package com.fenvatec.biz_answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_answer.R;

public final class FragmentAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView cardHeaderList;

  @NonNull
  public final RecyclerView cardList;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentAnswerCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cardHeaderList, @NonNull RecyclerView cardList) {
    this.rootView = rootView;
    this.cardHeaderList = cardHeaderList;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root passed to bind is the layout's root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerCardBinding bind(@NonNull View rootView) {
    int id;
    // If card_header_list is missing, the break happens at once with id still
    // R.id.card_header_list and card_list is never searched.
    missingId: {
      id = R.id.card_header_list;
      RecyclerView cardHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderList == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentAnswerCardBinding((LinearLayoutCompat) rootView, cardHeaderList, cardList);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
