/*
 * A ViewPager whose swipe paging can be switched off, and which can turn leftward drags into a
 * dialog instead of a page change. dispatchTouchEvent sees every event first: with setRight(true),
 * a left drag is consumed there and the answer dialog is shown. The intercept and touch handlers
 * then pass events to ViewPager only while setScroll(true) is in effect. Both constructors cast
 * the context to Activity, so the view must be inflated with an Activity context.
 */
package com.fenvatec.interdefend.utils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.fenvatec.interdefend.ui.answer.AnswerPresenter;

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so swipe paging stays off until setScroll(true) is called.
     */
    private boolean isScroll;
    private boolean isCanRight = false;
    private final Activity mContext;

    public NoScrollViewPager(Context context) {
        super(context);
        mContext = (Activity) context;
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (Activity) context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Never intercepting lets child views receive every touch.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Consuming the event stops ViewPager from paging and keeps the touch from going back
            // to the parent.
            return true;
        }
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    public void setRight(boolean canRight) {
        this.isCanRight = canRight;
    }

    float xDistance, yDistance, xEnd, yEnd;
    private float xStart, yStart;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xStart = event.getX();
                yStart = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                xEnd = event.getX();
                yEnd = event.getY();

                xDistance = Math.abs(xEnd - xStart);
                yDistance = Math.abs(yEnd - yStart);

                // Only mostly-horizontal moves with decreasing x, a finger moving left, count.
                // When setRight(true) is set the event is consumed; the dialog is shown only when
                // the click throttle allows it, so one drag does not stack dialogs.
                if (xDistance > yDistance) {
                    if ((xEnd - xStart) < 0) {
                        if (isCanRight) {
                            if (Utils.isFastClick1()) {
                                AnswerPresenter.showDialog(mContext);
                            }
                            return true;
                        }
                    }
                }
                // The start point is reset after every move, so each check compares consecutive
                // move events rather than the whole gesture. For example, down at x=100, then
                // moves at 90 and 85, gives steps of 10 and then 5.
                xStart = event.getX();
                yStart = event.getY();
                break;
        }
        // Down events, and moves that are not a blocked left drag, go through normal dispatch.
        return super.dispatchTouchEvent(event);
    }
}
