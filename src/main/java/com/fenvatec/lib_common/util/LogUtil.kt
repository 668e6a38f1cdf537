/*
 * Static wrappers over android.util.Log that both Kotlin and Java can call. Each level maps to the
 * Log method of the same name, and a null tag falls back to DEFAULT_TAG.
 */
package com.fenvatec.lib_common.util

import android.util.Log

/**
 * Logcat wrapper; a null tag or message is logged as "null".
 */
object LogUtil {
    private const val DEFAULT_TAG = "LogUtil"

    @JvmStatic
    fun e(msg: String?) {
        // Calling toString on a null String? gives the text null instead of throwing.
        Log.e(DEFAULT_TAG, msg.toString())
    }

    /**
     * JvmOverloads gives Java callers a two-argument form without the throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.e(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, msg: String?, tr: Throwable? = null) {
        Log.w(tag ?: DEFAULT_TAG, msg.toString(), tr)
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: DEFAULT_TAG, msg.toString())
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
        Log.v(tag ?: DEFAULT_TAG, msg.toString())
    }
}
