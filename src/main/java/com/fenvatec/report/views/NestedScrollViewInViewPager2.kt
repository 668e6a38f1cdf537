/*
 * Lets this vertical scroll view keep a touch gesture from its parent while it can still scroll,
 * and hands the gesture back once it reaches an edge. ACTION_DOWN stops the parent from
 * intercepting. Each ACTION_MOVE compares the finger's y with the previous event, and allows
 * interception again if the finger is pulling past an edge already reached. ACTION_CANCEL always
 * allows it again. Every event is still passed on to NestedScrollView unchanged.
 */
package com.fenvatec.report.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class NestedScrollViewInViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    /**
     * Y position of the previous event. It is reset on each ACTION_DOWN, so a new gesture never
     * measures its offset from an old gesture.
     */
    private var mLastTouchY = 0F
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastTouchY = ev.y
                //不允许父布局拦截事件
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                //获取相对于y坐标的偏移量
                val offset = ev.y - mLastTouchY
                //把该值作为下一次的参考
                mLastTouchY = ev.y
                // Example: at the top, canScrollVertically(-1) is false, so a move from y=100 to
                // y=130 (offset 30) lets the parent take over.
                val handlePagingToChild =
                    (offset > 0 && this.canScrollVertically(-1).not())//当scrollview滑动到最顶部，且手指向下滑动时。
                            || (offset < 0 && this.canScrollVertically(1).not())//当scrollview滑动到最底部，且手指向上滑动时。

                if (handlePagingToChild) {
                    //允许父布局拦截事件
                    this.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                //允许父布局拦截事件
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
