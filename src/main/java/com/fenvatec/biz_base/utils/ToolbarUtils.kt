/*
 * Makes a Toolbar's title scroll as a marquee by finding the child TextView whose text equals the
 * current title and switching it to single-line marquee mode.
 */
package com.fenvatec.biz_base.utils

import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {

    /**
     * 标题过长时让Toolbar的标题跑马灯滚动
     */
    @JvmStatic
    fun setMarqueeForToolbarTitleView(toolbar: Toolbar) {
        // With no title, nothing changes.
        val title = toolbar.title ?: return
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && TextUtils.equals(child.text, title)) {
                child.isSingleLine = true
                child.ellipsize = TextUtils.TruncateAt.MARQUEE
                child.marqueeRepeatLimit = -1
                child.isFocusable = true
                child.isFocusableInTouchMode = true
                // A marquee only runs while the view is selected, and a repeat limit of -1 keeps
                // it scrolling forever.
                child.isSelected = true
                return
            }
        }
    }
}
