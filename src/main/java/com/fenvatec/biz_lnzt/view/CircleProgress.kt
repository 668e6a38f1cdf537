package com.fenvatec.biz_lnzt.view

import android.content.Context
import android.util.AttributeSet

/**
 * Ring that shows a chapter's accuracy, currProgress out of 100, drawn by the ring view the app's
 * other progress circles share.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qyq.circleprogress.CircleProgress(context, attrs, defStyleAttr)
