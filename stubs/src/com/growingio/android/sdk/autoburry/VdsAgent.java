/* Stand-in for the GrowingIO analytics SDK, which no registry serves: only the members this app calls; it reports nothing. */
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

/**
 * The hooks that GrowingIO's build plugin inserts into app code. Here they only log at debug
 * level (tag "VdsAgent"); the app's own code does the real work next to each hook.
 */
public final class VdsAgent {
    private static final String TAG = "VdsAgent";

    private VdsAgent() {
    }

    private static void log(String event, Object target) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, event + " " + (target == null ? "null" : target.getClass().getName()));
        }
    }

    public static void lambdaOnClick(View view) {
        log("click", view);
    }

    public static void onClick(Object listener, View view) {
        log("click", view);
    }

    public static void onSetViewVisibility(View view, int visibility) {
        log("visibility " + visibility, view);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        log("fragmentVisibleHint " + isVisibleToUser, fragment);
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        log("fragmentHidden " + hidden, fragment);
    }

    public static void onFragmentPause(Object fragment) {
        log("fragmentPause", fragment);
    }

    public static void onFragmentResume(Object fragment) {
        log("fragmentResume", fragment);
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerViewId, Object fragment, Object result) {
        log("fragmentReplace", fragment);
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
        log("seekBarStop", seekBar);
    }

    public static void showDialog(Dialog dialog) {
        log("showDialog", dialog);
    }

    public static void onNewIntent(Object activity, Intent intent) {
        log("newIntent", activity);
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        log("loadData", webView);
    }
}
