/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.UnicornCore;

/** Toasts on the context given to Unicorn.config; nothing shows before config. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    private static void show(int resId, int duration) {
        Context context = UnicornCore.getContext();
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }
}
