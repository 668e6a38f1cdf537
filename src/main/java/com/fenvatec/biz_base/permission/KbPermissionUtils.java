/*
 * Stateless helpers around the AndroidX permission checks, plus Android version tests and a jump
 * to the app's system settings page.
 */
package com.fenvatec.biz_base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission helpers for KbPermission.
 */
public class KbPermissionUtils {

    /**
     * One shared instance that keeps no state.
     */
    private static final KbPermissionUtils INSTANCE = new KbPermissionUtils();

    public static KbPermissionUtils getInstance() {
        return INSTANCE;
    }

    /** Runtime permissions exist from Android 6. */
    public static boolean needRequestPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Android 13 reads images with READ_MEDIA_IMAGES. */
    public static boolean needRequestAndroid13() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /** Opens this app's page in the system settings. */
    public static void goSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Fails on the first missing permission; an empty list returns true.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String p : permissions) {
            // True as soon as any one permission wants a rationale.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    public void requestPermission(Activity activity, int requestCode, String... permissions) {
        // With no activity or no permissions, no request is made, so no result and no KbPermission
        // callback follow.
        if (activity == null || permissions == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
