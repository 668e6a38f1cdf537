/*
 * Inflates or wraps the dialog_agree layout, a LinearLayout root holding a WebView and an
 * AslCountdownView, exposed as webView and tvAgree. inflate hands the inflated root to bind. bind
 * looks up web_view and then tv_agree, and either returns the binding or throws with the name of
 * the first missing id.
 */
package com.fenvatec.biz_asl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvatec.asl.view.AslCountdownView;
import com.fenvatec.biz_asl.R;

/**
 * View binding of dialog_agree.xml (ASLFragment / ASLCommentDetailActivity: agreement sheet).
 */
public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Typed as AslCountdownView, so the view with id tv_agree in the layout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AslCountdownView tvAgree;

  private DialogAgreeBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull AslCountdownView tvAgree) {
    this.rootView = rootView;
    this.webView = webView;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the layout root. If attachToParent
    // is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {

    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      AslCountdownView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      return new DialogAgreeBinding((LinearLayout) rootView, webView, tvAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
