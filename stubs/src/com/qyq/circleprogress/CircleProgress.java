/* Stand-in for the CircleProgress library (com.qyq.circleprogress), which no registry serves: a ring that fills clockwise with the progress and shows the percentage in its middle. */
package com.qyq.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private int maxProgress = 100;
    private int currProgress;
    private int startColor = 0xFF4CAF50;
    private int endColor = 0xFF4CAF50;
    private int backColor = 0xFFE0E0E0;
    private int textColor = 0xFF333333;
    private boolean showText = true;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /** Clamped to 0..max. */
    public void setCurrProgress(int currProgress) {
        this.currProgress = Math.max(0, Math.min(currProgress, maxProgress));
        invalidate();
    }

    public int getCurrProgress() {
        return currProgress;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 10f);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - stroke / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);

        ringPaint.setStrokeWidth(stroke);
        ringPaint.setShader(null);
        ringPaint.setColor(backColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);

        float sweep = 360f * currProgress / maxProgress;
        if (sweep > 0) {
            ringPaint.setShader(new LinearGradient(oval.left, oval.top, oval.right, oval.bottom,
                    startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawArc(oval, -90, sweep, false, ringPaint);
        }

        if (showText) {
            textPaint.setColor(textColor);
            textPaint.setTextSize(size / 4.5f);
            String text = Math.round(100f * currProgress / maxProgress) + "%";
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }
}
