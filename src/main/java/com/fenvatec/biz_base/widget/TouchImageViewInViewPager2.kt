/*
 * Decides, on every move, whether the parent may intercept the gesture, using the drag angle
 * measured from the touch-down point; the event always still reaches the superclass.
 */
package com.fenvatec.biz_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.ortiz.touchview.TouchImageView

class TouchImageViewInViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TouchImageView(context, attrs, defStyleAttr) {
    private var startX = 0f
    private var startY = 0f
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_MOVE -> {
                val dX = kotlin.math.abs(event!!.x - startX)
                val dY = kotlin.math.abs(event.y - startY)
                // Absolute deltas keep the angle within 0 to 90 degrees: dX 30, dY 5 gives about
                // 9.5 degrees, so the parent may intercept; dX 10, dY 10 gives 45, so it is
                // barred.
                val a = Math.atan2(dY.toDouble(), dX.toDouble()).toFloat()
                val deg = a * 180 / Math.PI
                if (deg > 20) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                startX = event!!.x
                startY = event.y
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
