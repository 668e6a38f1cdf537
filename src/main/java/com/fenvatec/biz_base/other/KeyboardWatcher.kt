/*
 * Reports the soft keyboard opening and closing by checking, on every layout pass of the content
 * view, how much of the window is hidden below the visible frame. Only changes are reported,
 * tracked in isOpened. The listener is registered on construction and stays until release.
 */
package com.fenvatec.biz_base.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘弹出/收起监听：比较窗口可见区域与根布局的高度。
 */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    private val rootView: View = activity.window.decorView.findViewById<View>(android.R.id.content)!!
    private var listener: SoftKeyboardStateListener? = null
    private var isOpened = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setListener(listener: SoftKeyboardStateListener?): KeyboardWatcher {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Height of the whole window's root; it is 0 before the first layout, which counts as
        // closed.
        val screenHeight = rootView.rootView.height
        val heightDiff = screenHeight - rect.bottom
        // More than a quarter of the screen hidden counts as an open keyboard.
        val opened = screenHeight > 0 && heightDiff > screenHeight / 4
        // E.g. a 2000 px window with a visible bottom of 1200 hides 800 > 500, so it reports
        // opened with height 800.
        if (opened && !isOpened) {
            isOpened = true
            listener?.onSoftKeyboardOpened(heightDiff)
        } else if (!opened && isOpened) {
            isOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    fun release() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        listener = null
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): KeyboardWatcher = KeyboardWatcher(activity)
    }
}
