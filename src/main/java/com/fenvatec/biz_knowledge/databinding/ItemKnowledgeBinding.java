/*
 * Binds the item_knowledge layout, whose root is a ConstraintLayoutInViewPager2, to typed
 * references for its eight child views. These are the favourite and level icons, a loading
 * ProgressBar, a SwipeUpNestedScrollView around the content, and the content, level, page and
 * title texts. inflate creates the tree from R.layout.item_knowledge and passes the root to bind.
 * bind resolves every id and either returns a complete binding or throws, so no field is ever
 * null.
 */
package com.fenvatec.biz_knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.biz_knowledge.R;
import com.fenvatec.biz_knowledge.view.ConstraintLayoutInViewPager2;
import com.fenvatec.biz_knowledge.view.SwipeUpNestedScrollView;

public final class ItemKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutInViewPager2 rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ProgressBar loading;

  /**
   * The local in bind has this custom type, so the layout must declare the view as that class or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final SwipeUpNestedScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitleName;

  private ItemKnowledgeBinding(@NonNull ConstraintLayoutInViewPager2 rootView, @NonNull ImageView ivFav, @NonNull ImageView ivLevel, @NonNull ProgressBar loading, @NonNull SwipeUpNestedScrollView scrollContent, @NonNull TextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvPage, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivLevel = ivLevel;
    this.loading = loading;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvPage = tvPage;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayoutInViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_* attributes have nothing to build params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached here, so the root gets params of the parent's type.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in the order below, and id is set before each search so a missing view exits
    // the block with that id. For example, if tv_level is absent, the four views before it are
    // found, id holds R.id.tv_level, and the message names that resource.
    missingId: {
      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      SwipeUpNestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the root to be a
      // ConstraintLayoutInViewPager2; any other root type throws ClassCastException.
      return new ItemKnowledgeBinding((ConstraintLayoutInViewPager2) rootView, ivFav, ivLevel, loading, scrollContent, tvContent, tvLevel, tvPage, tvTitleName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
