/* Stand-in for the GrowingIO analytics SDK, which no registry serves: only the members this app calls; it reports nothing. */
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The collector. This stand-in keeps the user id and user variables in memory and sends nothing.
 */
public class GrowingIO {
    private static final String TAG = "GrowingIO";
    private static final GrowingIO INSTANCE = new GrowingIO();
    private static final Set<View> ignoredViews = Collections.newSetFromMap(new WeakHashMap<>());

    private Configuration configuration;
    private String userId;
    private final Map<String, Object> peopleVariables = new HashMap<>();

    protected GrowingIO() {
    }

    /**
     * The application is ignored, though the real SDK starts its collection from it. This stub
     * keeps only the configuration, which makes isStarted true once it is non-null.
     */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.configuration = configuration;
        Log.i(TAG, "started, channel=" + (configuration == null ? null : configuration.channel));
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    /** Clicks on this view are not collected. */
    public static void ignoredView(View view) {
        if (view != null) {
            ignoredViews.add(view);
        }
    }

    public static boolean isIgnored(View view) {
        return ignoredViews.contains(view);
    }

    public GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GrowingIO setPeopleVariable(String key, String value) {
        peopleVariables.put(key, value);
        return this;
    }

    public Map<String, Object> getPeopleVariables() {
        return Collections.unmodifiableMap(peopleVariables);
    }

    public boolean isStarted() {
        return configuration != null;
    }
}
