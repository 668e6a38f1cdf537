/*
 * Turns off swipe paging: touch interception and touch handling answer false unless isScrollable
 * is set. Every one-argument setCurrentItem also jumps without animation.
 */
package com.fenvatec.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages change only from code: swiping is off unless [isScrollable] is set, and
 * page changes jump without the slide.
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isScrollable: Boolean = false

    /**
     * While this is false, touches go to the children of the pages instead of the pager.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollable && super.onTouchEvent(ev)

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
