/*
 * Binds the seven views of the fragment_answer_result layout: two RecyclerViews, a circular
 * progress indicator, three Material text views and a Material button, all under a
 * LinearLayoutCompat root. The inflate overloads create the tree and call bind. bind resolves the
 * children one at a time in field order and constructs the binding only after all seven are found.
 * On the first missing child it stops and throws a NullPointerException naming that id.
 * card_header_list and card_list reuse the ids of fragment_answer_card, but this binding searches
 * only under its own root.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_answer.R;

public final class FragmentAnswerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView cardHeaderList;

  @NonNull
  public final RecyclerView cardList;

  /**
   * The lookup result is assigned to this type, so a layout element of another view type throws
   * ClassCastException there instead of yielding null.
   */
  @NonNull
  public final CircularProgressIndicator resultProgress;

  @NonNull
  public final MaterialTextView resultText;

  @NonNull
  public final MaterialTextView resultTextRate;

  @NonNull
  public final MaterialButton showTestDetail;

  @NonNull
  public final MaterialTextView tvTotalTime;

  /**
   * Private; reached only from bind, once every argument has been found.
   */
  private FragmentAnswerResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cardHeaderList, @NonNull RecyclerView cardList,
      @NonNull CircularProgressIndicator resultProgress, @NonNull MaterialTextView resultText,
      @NonNull MaterialTextView resultTextRate, @NonNull MaterialButton showTestDetail,
      @NonNull MaterialTextView tvTotalTime) {
    this.rootView = rootView;
    this.cardHeaderList = cardHeaderList;
    this.cardList = cardList;
    this.resultProgress = resultProgress;
    this.resultText = resultText;
    this.resultTextRate = resultTextRate;
    this.showTestDetail = showTestDetail;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_answer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerResultBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups, a missing result_text means four finds already succeeded and the two
    // after it are skipped; id then holds R.id.result_text for the message.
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

      id = R.id.result_progress;
      CircularProgressIndicator resultProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultProgress == null) {
        break missingId;
      }

      id = R.id.result_text;
      MaterialTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_text_rate;
      MaterialTextView resultTextRate = ViewBindings.findChildViewById(rootView, id);
      if (resultTextRate == null) {
        break missingId;
      }

      id = R.id.show_test_detail;
      MaterialButton showTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (showTestDetail == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      MaterialTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentAnswerResultBinding((LinearLayoutCompat) rootView, cardHeaderList, cardList,
          resultProgress, resultText, resultTextRate, showTestDetail, tvTotalTime);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
