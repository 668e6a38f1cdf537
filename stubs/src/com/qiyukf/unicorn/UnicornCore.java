/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

/** The SDK's state, kept in memory. */
public final class UnicornCore {
    private static Context context;
    private static String appKey;
    private static YSFOptions options = new YSFOptions();
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static boolean initialized;

    private UnicornCore() {
    }

    public static void config(Context ctx, String key, YSFOptions opts, UnicornImageLoader loader) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
        options = opts == null ? new YSFOptions() : opts;
        imageLoader = loader;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static YSFOptions getOptions() {
        return options;
    }

    public static UnicornImageLoader getImageLoader() {
        return imageLoader;
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    static void setInitialized(boolean value) {
        initialized = value;
    }
}
