/*
 * Binds the fragment_asl layout to typed fields. The layout has a ConstraintLayout root with nine
 * children: three ImageViews, two LinearLayouts, a TabLayout, a MaterialTextView, a TextView and a
 * ViewPager2. Both inflate overloads pass the inflated root to bind. bind finds the nine children
 * in a fixed order and builds the binding only when every one is present; otherwise it throws,
 * naming the first missing id. The fields are final and public, so callers read views directly,
 * and the class does nothing beyond returning the root.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvatec.biz_asl.R;

public final class FragmentAslBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAslSend;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivMsgPoint;

  @NonNull
  public final LinearLayout llAsl;

  @NonNull
  public final LinearLayout llShowFg;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as MaterialTextView, so the view with id title must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final TextView tvAccountContent;

  @NonNull
  public final ViewPager2 vpHome;

  /**
   * The constructor is private, so bind is the only place an instance is made, and its checks
   * always run before the fields are set.
   */
  private FragmentAslBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAslSend,
      @NonNull ImageView ivMsg, @NonNull ImageView ivMsgPoint, @NonNull LinearLayout llAsl,
      @NonNull LinearLayout llShowFg, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView title, @NonNull TextView tvAccountContent,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.ivAslSend = ivAslSend;
    this.ivMsg = ivMsg;
    this.ivMsgPoint = ivMsgPoint;
    this.llAsl = llAsl;
    this.llShowFg = llShowFg;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvAccountContent = tvAccountContent;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is left to the check below, which
    // needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_asl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAslBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its search. When a search returns null and breaks out, id still
    // holds that view's id for the message after the block.
    missingId: {
      id = R.id.iv_asl_send;
      // findChildViewById is generic, so its result is cast to the local variable's type on
      // assignment. A view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      ImageView ivAslSend = ViewBindings.findChildViewById(rootView, id);
      if (ivAslSend == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg_point;
      ImageView ivMsgPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgPoint == null) {
        break missingId;
      }

      id = R.id.ll_asl;
      LinearLayout llAsl = ViewBindings.findChildViewById(rootView, id);
      if (llAsl == null) {
        break missingId;
      }

      id = R.id.ll_show_fg;
      LinearLayout llShowFg = ViewBindings.findChildViewById(rootView, id);
      if (llShowFg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_content;
      TextView tvAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountContent == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new FragmentAslBinding((ConstraintLayout) rootView, ivAslSend, ivMsg, ivMsgPoint,
          llAsl, llShowFg, tabLayout, title, tvAccountContent, vpHome);
    }
    // Reached only through a break. Example: if the three ImageViews and both LinearLayouts are
    // found but tab_layout is not, id is R.id.tab_layout and the message ends in its full name,
    // id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
