/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.nim.highavailable.LogUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.UnicornAccess;

/**
 * Entry point of the customer-service SDK. This stand-in has no service behind it: settings and
 * the user are kept in memory, and opening the chat tells the user that it is not available.
 */
public final class Unicorn {
    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        UnicornAccess.config(context, appKey, options, imageLoader);
        LogUtils.i(TAG, "config appKey=" + appKey);
        return true;
    }

    public static void initSdk() {
        UnicornAccess.setInitialized(true);
        LogUtils.i(TAG, "initSdk");
    }

    public static boolean isInit() {
        return UnicornAccess.isInitialized();
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        LogUtils.i(TAG, "openServiceActivity " + title + " group=" + (source == null ? 0 : source.groupId));
        if (context != null) {
            Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        UnicornAccess.setUserInfo(userInfo);
        return true;
    }

    /**
     * The callback always gets onSuccess, at once and on the caller's thread, before this method
     * returns; the real SDK reports back only after its service answers, and may report a failure.
     */
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        UnicornAccess.setUserInfo(userInfo);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void logout() {
        UnicornAccess.setUserInfo(null);
    }
}
