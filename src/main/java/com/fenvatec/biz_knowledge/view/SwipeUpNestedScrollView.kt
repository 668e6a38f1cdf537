/*
 * NestedScrollView that watches every touch in dispatchTouchEvent and calls the registered
 * listener when a finger lifts after an upward drag made while the content cannot scroll further
 * down. The reference y is reset on down and on each move while downward scrolling is still
 * possible, so the distance measured on up starts where scrolling ran out. Events are still passed
 * on for normal scrolling.
 */
package com.fenvatec.biz_knowledge.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 * 当Nested ScrollView 滑到底部时，检测是否应当触发向上滑动事件
 */
class SwipeUpNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    /**
     * 向上滑动的监听器
     */
    interface OnSwipeListener {
        fun onSwipeUp()
    }

    /**
     * Reference y for measuring the upward drag, in view coordinates.
     */
    private var yLast = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                yLast = ev.y
            }
            // 当可以滚动时，记录滑动位置(滑动探测)
            MotionEvent.ACTION_MOVE -> {
                if (canScrollVertically(1)) {
                    yLast = ev.y
                }
            }
            MotionEvent.ACTION_UP -> {
                // 已滑动到底部且手指向上滑动时，检测是否触发向上滑动事件
                val diff = ev.y - yLast
                // The diff is negative for an upward drag; yLast 500 and lift at 460 give -40,
                // which fires only if 40 exceeds twice the paging slop.
                if (diff < 0 && !canScrollVertically(1)) {
                    // 滑动距离需超过2倍于触发滚动 ViewPager 所需的滑动阈值
                    if (abs(diff) > 2 * ViewConfiguration.get(context).scaledPagingTouchSlop) {
                        // 触发向上滑动事件
                        swipeListener?.onSwipeUp()
                    }
                }
            }
        }

        // 默认行为，使ScrollView正常滑动
        return super.dispatchTouchEvent(ev)
    }

    // 事件监听器
    private var swipeListener: OnSwipeListener? = null

    /**
     * 设置向上滑动事件监听器
     */
    fun setOnSwipeListener(listener: OnSwipeListener) {
        swipeListener = listener
    }

    /**
     * 设置向上滑动事件回调
     */
    fun setOnSwipeListener(callback: () -> Unit) {
        // Wraps the lambda in a listener, replacing any listener set before.
        setOnSwipeListener(object : OnSwipeListener {
            override fun onSwipeUp() {
                callback()
            }
        })
    }
}
