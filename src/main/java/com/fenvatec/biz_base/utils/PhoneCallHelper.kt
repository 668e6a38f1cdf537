/*
 * Starts a phone call from an activity. With the call permission granted it places the call at
 * once; otherwise it asks for the permission and meanwhile opens the dialer with the number filled
 * in.
 */
package com.fenvatec.biz_base.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PhoneCallHelper {

    /**
     * 拨打电话：有拨号权限时直接呼叫，否则申请权限（requestCode）并先打开拨号盘。
     */
    @JvmStatic
    fun callPhoneNumber(activity: Activity, phoneNumber: String, requestCode: Int) {
        val granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
        val intent = if (granted) {
            Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
        } else {
            // The request does not block. Its result arrives later through the activity's
            // permission callback under requestCode, while the dialer opens straight away.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), requestCode)
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            com.fenvatec.lib_common.util.ToastUtils.show("无法拨打电话")
        }
    }
}
