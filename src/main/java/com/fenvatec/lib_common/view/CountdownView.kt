/*
 * Counts down whole seconds on a text view and keeps it disabled while counting. start replaces
 * any running timer, and stop ends it early. Detaching from the window cancels the timer, so no
 * tick runs on a removed view. Both the finish path and stop show RESEND_TEXT and enable the view
 * again.
 */
package com.fenvatec.lib_common.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "send code" button of the sign-in forms: [start] disables it and counts the seconds down,
 * then it reads "重新获取" and is enabled again.
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Length of one countdown, in seconds.
     */
    var totalSeconds: Int = 60

    private var timer: CountDownTimer? = null

    fun start() {
        timer?.cancel()
        isEnabled = false
        text = "${totalSeconds}s"
        // Ticks every second for totalSeconds; a change to totalSeconds takes effect at the next
        // start.
        timer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 58,400 ms left shows 59s and the last tick before finishing shows
                // 1s.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = RESEND_TEXT
                isEnabled = true
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
        text = RESEND_TEXT
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    companion object {
        const val RESEND_TEXT = "重新获取"
    }
}
