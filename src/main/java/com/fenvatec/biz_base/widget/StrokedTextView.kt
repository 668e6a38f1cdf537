/*
 * Draws text with an outline. Before the normal TextView pass, the same text layout is drawn once
 * with the paint set to stroke style, strokeWidth and strokeColor, and the fill then lands on top.
 * Changing either property redraws the view.
 */
package com.fenvatec.biz_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描边文字：先用描边色画出文字轮廓，再正常绘制文字。
 */
class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 2dp by default, e.g. 6 px on a density-3 screen. A value of 0 or less turns the outline off.
     */
    var strokeWidth: Float = 2f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout != null && strokeWidth > 0f) {
            val p = paint
            val style = p.style
            val width = p.strokeWidth
            p.style = Paint.Style.STROKE
            p.strokeWidth = strokeWidth
            p.color = strokeColor
            canvas.save()
            // Moves to where TextView places its layout, so the outline lines up with the glyphs
            // drawn by super.onDraw.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
            // Style and width are put back so the normal pass fills the text instead of stroking
            // it.
            p.style = style
            p.strokeWidth = width
        }
        super.onDraw(canvas)
    }
}
