package com.fenvatec.biz_lnzt.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows a chapter's accuracy: a grey track with an arc of currProgress out of 100,
 * drawn from 12 o'clock clockwise in a gradient from startColor to endColor.
 */
class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maxProgress = 100
    private var currProgress = 0
    private var startColor = Color.GRAY
    private var endColor = Color.GRAY

    private val ringWidth = 4f * resources.displayMetrics.density
    private val oval = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#EEEEEE")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Progress in percent; values outside 0..100 are clamped.
     */
    fun setCurrProgress(progress: Int) {
        currProgress = progress.coerceIn(0, maxProgress)
        invalidate()
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val half = ringWidth / 2
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        oval.set(left + half, top + half, left + size - half, top + size - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (currProgress > 0) {
            progressPaint.shader = SweepGradient(oval.centerX(), oval.centerY(), startColor, endColor)
            canvas.save()
            canvas.rotate(-90f, oval.centerX(), oval.centerY())
            canvas.drawArc(oval, 0f, 360f * currProgress / maxProgress, false, progressPaint)
            canvas.restore()
        }
    }
}
