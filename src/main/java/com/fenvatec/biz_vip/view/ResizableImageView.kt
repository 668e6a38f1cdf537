/*
 * Sizes the image view so its height follows the drawable's aspect ratio at the width the parent
 * offers, and uses standard measuring when no drawable is set.
 */
package com.fenvatec.biz_vip.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class ResizableImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawable = drawable
        if (drawable != null) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 1080 with a 600x400 drawable gives a height of 720.
            val height = ceil((width.toFloat() * drawable.intrinsicHeight / drawable.intrinsicWidth)).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
