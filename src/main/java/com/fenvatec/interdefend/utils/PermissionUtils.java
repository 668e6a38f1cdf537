/*
 * Static helpers for runtime permissions: a check that a whole group is granted, and a direct
 * request.
 */
package com.fenvatec.interdefend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限检查与申请
 */
public class PermissionUtils {

    /**
     * True when every permission of the group is granted.
     */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The outcome arrives in the activity's permission result callback with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
