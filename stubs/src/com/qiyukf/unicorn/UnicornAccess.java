/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

/** Lets the api package change the state that UnicornCore keeps. */
public final class UnicornAccess {
    private UnicornAccess() {
    }

    public static void config(Context context, String appKey, YSFOptions options, UnicornImageLoader loader) {
        UnicornCore.config(context, appKey, options, loader);
    }

    public static void setUserInfo(YSFUserInfo info) {
        UnicornCore.setUserInfo(info);
    }

    public static void setInitialized(boolean value) {
        UnicornCore.setInitialized(value);
    }

    public static boolean isInitialized() {
        return UnicornCore.isInitialized();
    }
}
