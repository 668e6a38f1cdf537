/*
 * Shows short toasts from any thread. Calls made off the main thread are posted to a main-looper
 * handler, and calls on the main thread run at once. center and show differ only in gravity.
 */
package com.fenvatec.lib_common.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * Short toasts on the application context; callable from any thread. A null or empty message
 * shows nothing.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows the message in the middle of the screen.
     */
    @JvmStatic
    fun center(msg: String?) {
        toast(msg, true)
    }

    /**
     * Shows the message at the default position.
     */
    @JvmStatic
    fun show(msg: String?) {
        toast(msg, false)
    }

    private fun toast(msg: String?, center: Boolean) {
        // The check runs before posting, so an empty message never reaches the main thread.
        if (msg.isNullOrEmpty()) return
        val action = Runnable {
            val toast = Toast.makeText(AppContext, msg, Toast.LENGTH_SHORT)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        // Comparing loopers picks the direct path when the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }
}
