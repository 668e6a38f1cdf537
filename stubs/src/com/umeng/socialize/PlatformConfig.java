/* Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls. */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Keys of the share platforms, kept in memory. */
public final class PlatformConfig {
    private static final Map<String, String> values = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        values.put("weixin.id", appId);
        values.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        values.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        values.put("qq.id", appId);
        values.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        values.put("qq.fileProvider", authority);
    }

    public static String get(String key) {
        return values.get(key);
    }
}
