/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.support.hwid.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The "sign in with Huawei ID" button; its text defaults to 华为帐号登录. */
public class HuaweiIdAuthButton extends Button {
    public HuaweiIdAuthButton(Context context) {
        this(context, null);
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public HuaweiIdAuthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) {
            setText("华为帐号登录");
        }
    }
}
