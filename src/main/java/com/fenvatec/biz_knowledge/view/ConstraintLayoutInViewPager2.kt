/*
 * Constraint layout that records where a touch goes down and, on each move, lets its parent
 * intercept the gesture only while the drag stays within 20 degrees of horizontal, so steeper
 * drags stay in this layout.
 */
package com.fenvatec.biz_knowledge.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.atan2

class ConstraintLayoutInViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            // 滑动角度大于20度时阻止父布局拦截事件
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // Angle from horizontal in degrees, 0 for a purely sideways drag and 90 for a
                // purely vertical one; dx 30 and dy 5 give about 9.5, so the parent may still
                // intercept.
                val degree = atan2(/* y = */ dy.toDouble(), /* x = */ dx.toDouble()).toFloat() * 180 / Math.PI
                parent.requestDisallowInterceptTouchEvent(degree > 20.0)
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancel hands interception back to the parent.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
