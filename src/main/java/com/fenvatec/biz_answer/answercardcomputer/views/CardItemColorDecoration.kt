/*
 * Groups a grid by a text label that the callback returns for each adapter position, and marks
 * each group with a 40dp yellow header band. getItemOffsets records the first position of each
 * label the first time it sees it, and opens a 40dp top gap for every item in a group's first row.
 * onDrawOver draws the band and label only above that recorded first item. The recorded positions
 * persist until clear is called, so they must be cleared when the data changes.
 */
package com.fenvatec.biz_answer.answercardcomputer.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvatec.biz_answer.R

/**
 * 根据分组 给item设置背景颜色
 */
class CardItemColorDecoration(
    val context: Context,
    val callback: (Int) -> String,
    val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Paint for the label text: 15dp, fake-bold, in the color_333 resource colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill paint for the header band.
     */
    private val mGroutPaint = Paint()

    /**
     * 分组首批元素位置
     */
    private val groupFirstPositions: MutableMap<String, Int> = LinkedHashMap()

    init {
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.color_333)
        paint.isFakeBoldText = true
        paint.textSize = dp2px(context, 15f).toFloat()
        mGroutPaint.color = Color.parseColor("#FFDB00")
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 获取view的position
        val adapterPosition = parent.getChildAdapterPosition(view)
        // 获取groupId
        if (adapterPosition >= parent.adapter!!.itemCount || adapterPosition < 0) {
            return
        }
        // A label starts a group only when it differs from the label at the previous position;
        // position 0 is always compared against null.
        val cur = callback(adapterPosition)
        val pre = if (adapterPosition > 0) callback(adapterPosition - 1) else null
        val isSameAsBefore = TextUtils.equals(cur, pre)
        if (!isSameAsBefore) {
            // Only the first position ever seen for a label is stored, so later passes over the
            // same items cannot move it.
            if (!groupFirstPositions.containsKey(cur)) {
                groupFirstPositions[cur] = adapterPosition
            }
        }
        val groupId: Int = groupFirstPositions[cur] ?: 0

        // 如果前后两个相同则不加padding
        // 列表第一个元素 或者与前一个元素 groupId 不一样
        if (isSameAsBefore && (adapterPosition - groupId < 0 || adapterPosition - groupId >= spanCount)) {
            outRect.set(0, 0, 0, 0)
            return
        }

        // 偏移量大于0保证顶部元素才有tag
        outRect.set(0, dp2px(context, 40f), 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            if (adapterPosition >= parent.adapter!!.itemCount || adapterPosition < 0) {
                continue
            }
            val groupId = callback(adapterPosition)
            val groupFirstItemPosition = groupFirstPositions[groupId]
            // 不是列表第一个 或者分组第一个
            if (groupFirstItemPosition == null || groupFirstItemPosition != adapterPosition) {
                continue
            }
            val childBounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, childBounds)
            val textBound = Rect()
            paint.getTextBounds(groupId, 0, groupId.length, textBound)

            // The band covers the 40dp header gap starting at the decorated top.
            c.drawRect(
                parent.paddingLeft.toFloat(),
                childBounds.top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(),
                (childBounds.top + dp2px(context, 40f)).toFloat(), mGroutPaint
            )
            // The baseline sits at twice the text height minus 5dp below the band top, and the
            // text is indented 16dp from the RecyclerView's left edge.
            c.drawText(
                groupId,
                dp2px(context, 16f).toFloat(),
                (childBounds.top + textBound.height() * 2 - dp2px(context, 5f)).toFloat(),
                paint
            )
        }
    }

    /**
     * 清除分组位置
     */
    fun clear() {
        groupFirstPositions.clear()
    }

    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel; at density 2.75, 40dp gives 110.5, which becomes 110.
        return (dpValue * scale + 0.5f).toInt()
    }
}
