/*
 * Counts down on the main thread with one self-reposting Runnable. start resets the count,
 * disables the view and runs the first tick at once. Each tick reports the seconds left and posts
 * itself a second later until the count is used up. Detaching from the window cancels the pending
 * tick.
 */
package com.fenvatec.asl.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text button that stays disabled while it counts down: [start] calls
 * [ASLClickListener.run] with the seconds left, once a second, and [ASLClickListener.stop] when
 * the time is up (the listener re-enables and restyles the button).
 */
class AslCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ASLClickListener {
        /** Called each second with the seconds left (totalTime, ..., 1). */
        fun run(sec: Int)

        /** Called once when the countdown is over. */
        fun stop()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var totalTime = 0
    /**
     * Holds the seconds still to report. For example, setTotalTime(3) gives run(3), run(2) and
     * run(1), then stop() about three seconds after start. A total of 0 calls stop() at once,
     * inside start.
     */
    private var remaining = 0
    private var listener: ASLClickListener? = null

    private val tick = object : Runnable {
        override fun run() {
            if (remaining > 0) {
                listener?.run(remaining)
                remaining--
                handler.postDelayed(this, 1000L)
            } else {
                listener?.stop()
            }
        }
    }

    fun setTotalTime(seconds: Int) {
        totalTime = seconds
    }

    fun setASLClickListener(listener: ASLClickListener) {
        this.listener = listener
    }

    /** Starts (or restarts) the countdown from the total time. */
    fun start() {
        // Drops any pending tick first, so a restart never leaves two chains counting at once.
        handler.removeCallbacks(tick)
        remaining = totalTime
        isEnabled = false
        // The first tick runs synchronously in the caller, so run(totalTime) arrives before start
        // returns.
        tick.run()
    }

    override fun onDetachedFromWindow() {
        // No tick runs after detachment, so an interrupted countdown ends without a stop call.
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
