/*
 * Binds the fragment_five layout: a LinearLayoutCompat root with thirteen required children,
 * namely a ConstraintLayout, a ShapeableImageView, a MaterialTextView and ten TextViews. inflate
 * creates the view tree and passes it to bind. bind resolves the children one by one in
 * alphabetical order of their id names and builds the binding only when every lookup succeeds. The
 * first missing view ends bind with a NullPointerException naming its resource, so a partly filled
 * binding is never returned.
 */
package com.fenvatec.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.report.R;

public final class FragmentFiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type, so a root of another class
   * fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cLayoutSame;

  @NonNull
  public final ShapeableImageView nivPhoto;

  @NonNull
  public final MaterialTextView swipeUp;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent1Hint;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent2Hint;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent3Hint;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDateTitleHint;

  @NonNull
  public final TextView tvSameUser;

  @NonNull
  public final TextView tvSil;

  private FragmentFiveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cLayoutSame, @NonNull ShapeableImageView nivPhoto,
      @NonNull MaterialTextView swipeUp, @NonNull TextView tvContent1,
      @NonNull TextView tvContent1Hint, @NonNull TextView tvContent2,
      @NonNull TextView tvContent2Hint, @NonNull TextView tvContent3,
      @NonNull TextView tvContent3Hint, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDateTitleHint, @NonNull TextView tvSameUser, @NonNull TextView tvSil) {
    this.rootView = rootView;
    this.cLayoutSame = cLayoutSame;
    this.nivPhoto = nivPhoto;
    this.swipeUp = swipeUp;
    this.tvContent1 = tvContent1;
    this.tvContent1Hint = tvContent1Hint;
    this.tvContent2 = tvContent2;
    this.tvContent2Hint = tvContent2Hint;
    this.tvContent3 = tvContent3;
    this.tvContent3Hint = tvContent3Hint;
    this.tvDateTitle = tvDateTitle;
    this.tvDateTitleHint = tvDateTitleHint;
    this.tvSameUser = tvSameUser;
    this.tvSil = tvSil;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id, so a break on the first null leaves id
    // pointing at that view for the error message below.
    missingId: {
      id = R.id.c_layout_same;
      // findChildViewById searches only beneath rootView, so a view carrying this id on the root
      // itself is not found.
      ConstraintLayout cLayoutSame = ViewBindings.findChildViewById(rootView, id);
      if (cLayoutSame == null) {
        break missingId;
      }

      id = R.id.niv_photo;
      ShapeableImageView nivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (nivPhoto == null) {
        break missingId;
      }

      id = R.id.swipe_up;
      // swipe_up also appears in FragmentFourBinding, but lookups are limited to this root, so the
      // two layouts do not clash.
      MaterialTextView swipeUp = ViewBindings.findChildViewById(rootView, id);
      if (swipeUp == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      // The result is cast to TextView at this assignment. Any TextView subclass, a
      // MaterialTextView included, is accepted, but a non-text view throws ClassCastException.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content1_hint;
      TextView tvContent1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1Hint == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content2_hint;
      TextView tvContent2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2Hint == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content3_hint;
      TextView tvContent3Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3Hint == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_title_hint;
      TextView tvDateTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_same_user;
      TextView tvSameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSameUser == null) {
        break missingId;
      }

      id = R.id.tv_sil;
      TextView tvSil = ViewBindings.findChildViewById(rootView, id);
      if (tvSil == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentFiveBinding((LinearLayoutCompat) rootView, cLayoutSame, nivPhoto, swipeUp,
          tvContent1, tvContent1Hint, tvContent2, tvContent2Hint, tvContent3, tvContent3Hint,
          tvDateTitle, tvDateTitleHint, tvSameUser, tvSil);
    }
    // For example, if tv_content3 is absent, the message ends with a name such as
    // package:id/tv_content3, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
