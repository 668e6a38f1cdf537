/*
 * Binds layout_dialog_pay: a LinearLayout with a RadioGroup, the alipay and wechat radio buttons
 * and a pay button. Both inflate overloads end in bind, which checks alipay, pay, pay_container
 * and wechat below the root in that order. It returns the binding only when all four exist and
 * otherwise throws a NullPointerException with the first missing resource name.
 */
package com.fenvatec.biz_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvatec.biz_vip.R;

/**
 * Binding for R.layout.layout_dialog_pay.
 */
public final class LayoutDialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton alipay;

  @NonNull
  public final MaterialButton pay;

  /**
   * bind finds this group by id like the other views and does not check which views it contains.
   */
  @NonNull
  public final RadioGroup payContainer;

  @NonNull
  public final MaterialRadioButton wechat;

  private LayoutDialogPayBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton alipay, @NonNull MaterialButton pay, @NonNull RadioGroup payContainer, @NonNull MaterialRadioButton wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.pay = pay;
    this.payContainer = payContainer;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_* attributes are not applied from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true calls addView and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so its absence is reported even when other ids are missing too.
      id = R.id.alipay;
      MaterialRadioButton alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_container;
      RadioGroup payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.wechat;
      MaterialRadioButton wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      return new LayoutDialogPayBinding((LinearLayout) rootView, alipay, pay, payContainer, wechat);
    }
    // id is the last value assigned before the break, that is, the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
