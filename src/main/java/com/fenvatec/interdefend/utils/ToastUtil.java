/*
 * Short toasts through the application context, centred on screen or at the default position.
 */
package com.fenvatec.interdefend.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtil {

    public static void centerToast(Context context, String msg) {
        // Only the application context is used, so any Context can be passed.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
