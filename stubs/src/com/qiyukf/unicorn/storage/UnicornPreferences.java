/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.storage;

import java.util.HashMap;
import java.util.Map;

/** Small values the SDK remembers, kept in memory. */
public final class UnicornPreferences {
    private static final Map<String, Long> lastEvaluateTimes = new HashMap<>();

    private UnicornPreferences() {
    }

    /** When the session was last evaluated (epoch ms), 0 when never. */
    public static synchronized long getLastEvaluateTime(String sessionId) {
        Long time = lastEvaluateTimes.get(sessionId);
        return time == null ? 0 : time;
    }

    public static synchronized void setLastEvaluateTime(String sessionId, long time) {
        lastEvaluateTimes.put(sessionId, time);
    }
}
