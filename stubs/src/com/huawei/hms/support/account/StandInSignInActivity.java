/* Stand-in for Huawei HMS Core, which no registry serves: only the members this app calls. No HMS Core is present, so sign-in and in-app purchase never succeed. */
package com.huawei.hms.support.account;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * The Huawei ID sign-in page of this stand-in: HMS Core is not there, so it tells the user and
 * closes as cancelled. Declared in the app manifest.
 */
public class StandInSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "华为帐号服务不可用", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
