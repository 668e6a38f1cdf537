package com.fenvatec.lib_common.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenvatec.lib_common.util.ToastUtils

/**
 * Opens the store page of [packageName] in an installed app market; tells the user when none is
 * installed.
 */
fun Context.openAppInMarket(packageName: String) {
    // NEW_TASK lets a non-Activity Context, such as the application, start the activity.
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(market)
    } catch (e: ActivityNotFoundException) {
        ToastUtils.center("未找到应用市场")
    }
}

/**
 * Without the JvmName this would clash with the extension, which compiles to the same static
 * signature.
 */
@JvmName("openAppInMarketOf")
fun openAppInMarket(context: Context, packageName: String) = context.openAppInMarket(packageName)
