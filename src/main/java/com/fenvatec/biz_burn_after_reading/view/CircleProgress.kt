/*
 * Ring view for a chapter's accuracy rate. It extends a library CircleProgress and only switches
 * off the ring's own text when created.
 */
package com.fenvatec.biz_burn_after_reading.view

import android.content.Context
import android.util.AttributeSet

/**
 * 章节正确率圆环（密卷章节列表）：在圆环中按百分比画出正确率。
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qyq.circleprogress.CircleProgress(context, attrs, defStyleAttr) {
    init {
        // The rate is shown as text beside the ring, so the ring itself stays plain.
        setShowText(false)
    }
}
