/*
 * Draws a colored underline beneath the character range start..end of a text; the framework calls
 * drawBackground once per laid-out line, and each call underlines only the part of the range that
 * falls on that line, measured with that line's paint.
 */
package com.fenvatec.biz_base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * @Description: 重写LineBackgroundSpan画下划线
 */
public class CustomUnderlineSpan implements LineBackgroundSpan {

    int start;
    int end;
    Paint linePaint;

    public CustomUnderlineSpan(int lineColor, int start, int end) {
        this.start = start;
        this.end = end;
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(3);//线宽
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置填充样式
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right,
                               int top, int baseline, int bottom, CharSequence text,
                               int start, int end, int lnum) {
        // Lines that lie wholly before or after the range draw nothing.
        if (this.end < start)
            return;
        if (this.start > end)
            return;
        // 下划线起点：本行开头到划线起始字符的文字宽度
        int corX;
        // The offset is the width of the line's text before the range; e.g. with the line starting
        // at 0 and the range at 4, characters 0 to 3 are measured.
        if (this.start > start)
            corX = (int) p.measureText(text.subSequence(start, this.start).toString());
        else
            corX = 0;
        float ys = baseline + 10;
        c.drawLine(corX, ys, corX + (int) p.measureText(text.subSequence(Math.max(start, this.start),
                Math.min(end, this.end)).toString()), ys, linePaint);
    }
}
