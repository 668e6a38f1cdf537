/*
 * MaterialTextView that acts as its own touch listener and fires the swipe listener when a finger
 * lifts after an upward drag longer than the paging touch slop. While the text can still scroll
 * down, moves keep resetting the reference y, so only the drag made past the scrollable end
 * counts. Unlike the scroll view, it fires at half the distance and does not check the end again
 * on lift.
 */
package com.fenvatec.biz_knowledge.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.google.android.material.textview.MaterialTextView
import kotlin.math.abs

/**
 * 检测TextView上的触摸是否应当触发向上滑动事件
 */
class SwipeUpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialTextView(context, attrs), View.OnTouchListener {

    /**
     * 向上滑动的监听器
     */
    interface OnSwipeListener {
        fun onSwipeUp()
    }

    private var yLast = 0f

    /**
     * Returning true consumes each touch, so the view's own onTouchEvent is not called for these
     * events.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                yLast = event.y
            }
            // 当可以滚动时，记录滑动位置(滑动探测)
            MotionEvent.ACTION_MOVE -> {
                if (canScrollVertically(1)) {
                    yLast = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                // 手指向上滑动时，检测是否触发向上滑动事件
                val diff = event.y - yLast
                if (diff < 0) {
                    // 触发向上滑动事件
                    if (abs(diff) > ViewConfiguration.get(context).scaledPagingTouchSlop) {
                        swipeListener?.onSwipeUp()
                    }
                }
            }
        }

        // 消费触摸事件
        return true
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
        // Wraps the lambda in a listener, replacing any earlier one.
        setOnSwipeListener(object : OnSwipeListener {
            override fun onSwipeUp() {
                callback()
            }
        })
    }

    /**
     * Registered at construction; a later setOnTouchListener call replaces this listener and stops
     * swipe detection.
     */
    init {
        // 设置本体的滑动事件监听器为自身
        setOnTouchListener(this)
    }
}
