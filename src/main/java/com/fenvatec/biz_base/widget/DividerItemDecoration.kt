/*
 * Draws the theme's list divider after each RecyclerView item, below rows or to the right of
 * columns. getItemOffsets reserves the divider's thickness next to each item and onDraw paints the
 * drawable into that gap. Both ask hasDivider, so they always agree on which items get a line.
 */
package com.fenvatec.biz_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线（系统 listDivider）；showLast 为 false 时最后一项下方不画。
 * orientation: 1 (LinearLayout.VERTICAL) for lines between rows, 0 for lines between columns.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val showLast: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme. When the theme has no listDivider this is null, and the decoration
     * neither reserves space nor draws.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val d = getDrawable(0)
        recycle()
        d
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items and showLast false, positions 0 to 3 get a line and 4 does not.
        // NO_POSITION, given for views being removed, gets none.
        return showLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        if (!hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Only VERTICAL means rows; any other value is handled as columns. coerceAtLeast(1) keeps
        // at least one pixel, because a drawable without an intrinsic size reports -1.
        if (orientation == VERTICAL) outRect.set(0, 0, 0, d.intrinsicHeight.coerceAtLeast(1))
        else outRect.set(0, 0, d.intrinsicWidth.coerceAtLeast(1), 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == VERTICAL) {
                // Adding translationY keeps the line attached to the item while it is animated.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight.coerceAtLeast(1))
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                d.setBounds(left, parent.paddingTop, left + d.intrinsicWidth.coerceAtLeast(1), parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
