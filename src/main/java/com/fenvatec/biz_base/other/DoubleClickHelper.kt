/*
 * Detects a second tap within half a second across the whole app, since every caller shares one
 * timestamp.
 */
package com.fenvatec.biz_base.other

import android.os.SystemClock

/**
 * 连续点击判断
 */
object DoubleClickHelper {

    private const val INTERVAL = 500L

    private var lastClickTime = 0L

    /**
     * True when this call comes within [INTERVAL] ms of the previous one (a second, quick tap);
     * each call becomes the new previous tap.
     */
    @JvmStatic
    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // E.g. taps at 10,000 and 10,300 ms: 300 < 500, so the result is true.
        val double = now - lastClickTime < INTERVAL
        lastClickTime = now
        return double
    }
}
