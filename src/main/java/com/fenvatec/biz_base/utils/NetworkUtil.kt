/*
 * Reports whether the active connection runs over cellular data alone. It reads the active
 * network's capabilities from ConnectivityManager, and a missing service, no active network or
 * unknown capabilities all answer false.
 */
package com.fenvatec.biz_base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {

    /**
     * 当前是否在用移动数据（蜂窝网络）上网
     */
    @JvmStatic
    fun isUsingMobileData(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        // A network that reports both cellular and Wi-Fi transport counts as not mobile.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
