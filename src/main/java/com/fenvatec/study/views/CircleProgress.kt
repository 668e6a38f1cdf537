package com.fenvatec.study.views

import android.content.Context
import android.util.AttributeSet

/**
 * 回顾学习中每周学习进度的圆环，中间显示百分比。
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qyq.circleprogress.CircleProgress(context, attrs, defStyleAttr)
