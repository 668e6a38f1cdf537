/*
 * Subclass of the library's CircleProgress that only turns off its built-in text; every
 * constructor leads to the three-argument one, so this applies however the view is created.
 */
package com.fenvatec.interdefend.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 章节练习进度圆环（智能答辩章节列表），百分比显示在圆环旁的文字中。
 */
public class CircleProgress extends com.qyq.circleprogress.CircleProgress {

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowText(false);
    }
}
