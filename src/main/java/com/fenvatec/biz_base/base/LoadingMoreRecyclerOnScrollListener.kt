/*
 * Calls onLoadMore when scrolling comes to rest with the last item fully visible, but only if the
 * last scroll step moved toward the end. onScrolled records the direction of each step, and
 * onScrollStateChanged reads it once the state turns idle. A list too short to scroll never
 * produces dy > 0, so it never loads.
 */
package com.fenvatec.biz_base.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 上拉加载更多：向上滑动到最后一项可见时回调 [onLoadMore]。
 */
abstract class LoadingMoreRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    /** Set while scrolling up (content moves up), so a scroll back down does not load. */
    private var isSlidingUpward = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !isSlidingUpward) return
        val manager = recyclerView.layoutManager ?: return
        val lastVisible = when (manager) {
            is LinearLayoutManager -> manager.findLastCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> manager.findLastCompletelyVisibleItemPositions(null).maxOrNull() ?: -1
            else -> -1
        }
        val itemCount = manager.itemCount
        if (itemCount > 0 && lastVisible == itemCount - 1) {
            onLoadMore()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isSlidingUpward = dy > 0
    }

    abstract fun onLoadMore()
}
