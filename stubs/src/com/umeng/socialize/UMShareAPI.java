/* Stand-in for the Umeng share SDK, which no registry serves: only the members this app calls. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Umeng's share service; the share panel of this stand-in needs no activity results. */
public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty in this stub; Umeng's SDK passes platform results on to share callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
