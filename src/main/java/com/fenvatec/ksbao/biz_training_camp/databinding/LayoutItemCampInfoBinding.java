/*
 * Binds the layout_item_camp_info layout, whose root is a LinearLayoutCompat containing one
 * RecyclerView and two MaterialTextViews. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by id and hands them to the private constructor, and it
 * also works on a view inflated elsewhere. The object holds only these final references, which are
 * read through the public fields and getRoot.
 */
package com.fenvatec.ksbao.biz_training_camp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.ksbao.biz_training_camp.R;

/**
 * 训练营信息item
 */
public final class LayoutItemCampInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView campList;

  @NonNull
  public final MaterialTextView campTitle;

  @NonNull
  public final MaterialTextView more;

  private LayoutItemCampInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView campList, @NonNull MaterialTextView campTitle,
      @NonNull MaterialTextView more) {
    this.rootView = rootView;
    this.campList = campList;
    this.campTitle = campTitle;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCampInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCampInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and parent only supplies layout params. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_camp_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCampInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the first missing view, which
      // the exception below reports by resource name.
      id = R.id.camp_list;
      RecyclerView campList = ViewBindings.findChildViewById(rootView, id);
      if (campList == null) {
        break missingId;
      }

      id = R.id.camp_title;
      MaterialTextView campTitle = ViewBindings.findChildViewById(rootView, id);
      if (campTitle == null) {
        break missingId;
      }

      id = R.id.more;
      MaterialTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new LayoutItemCampInfoBinding((LinearLayoutCompat) rootView, campList, campTitle,
          more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
