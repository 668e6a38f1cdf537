/*
 * Smooth scroller that keeps the default speed but always scrolls until the target view's start
 * meets the start of the visible box.
 */
package com.fenvatec.interdefend.ui.simulation.history.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class StickyTopicScroller extends LinearSmoothScroller {
    public StickyTopicScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /**
     * Aligns the start of the target view with the start of the box.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // For example, a view starting at 300 in a box starting at 0 gives -300, a 300-pixel move;
        // the ends and snapPreference are ignored.
        return (boxStart-viewStart);
    }
}
