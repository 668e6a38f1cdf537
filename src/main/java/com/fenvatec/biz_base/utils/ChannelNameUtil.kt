/*
 * Resolves the channel name once and caches it, including the fallback.
 */
package com.fenvatec.biz_base.utils

import android.content.Context
import android.content.pm.PackageManager
import com.fenvatec.ksbao.qshkl.BuildConfig

/**
 * 渠道名，如 android_huawei、android_xiaomi、android_yingyongbao。
 * A manifest meta-data "CHANNEL" wins; otherwise it is "android_" + the build flavor.
 */
object ChannelNameUtil {

    private const val META_CHANNEL = "CHANNEL"

    @Volatile
    private var channel: String? = null

    @JvmStatic
    fun getChannelName(context: Context?): String? {
        // A null context on the first call caches the flavor-based name from then on.
        channel?.let { return it }
        val fromManifest = try {
            context?.packageManager
                ?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                ?.metaData?.get(META_CHANNEL)?.toString()
        } catch (e: Exception) {
            null
        }
        // A missing, failing or blank meta-data value falls back to the flavor, e.g. flavor huawei
        // gives android_huawei; with no flavor the name is android.
        val name = fromManifest?.takeIf { it.isNotBlank() }
            ?: BuildConfig.FLAVOR.takeIf { it.isNotBlank() }?.let { "android_$it" }
            ?: "android"
        channel = name
        return name
    }
}
