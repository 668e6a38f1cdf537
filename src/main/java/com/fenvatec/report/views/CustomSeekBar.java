/*
 * A seek bar that draws its own rounded track, progress fill and a square thumb showing the
 * percentage. The wrapped OnSeekBarChangeListener turns platform callbacks into OnChangeListener
 * events. mTrackTouch gates both listener reporting and programmatic setProgress. External updates
 * are dropped while the user drags and for mTrackingTouchSleepTime milliseconds after release,
 * until mRunnable resets the state on the main looper.
 */
package com.fenvatec.report.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomSeekBar extends AppCompatSeekBar {

    private OnChangeListener mOnChangeListener;
    private boolean touch = false;
    private Paint mBackgroundPaint;
    private Paint mProgressPaint;

    private Paint textThumbPaint;
    /**
     * NONE means programmatic updates are accepted; START means a drag is active or its
     * post-release delay has not yet elapsed.
     */
    private final int TRACKTOUCH_NONE = -1;
    private final int TRACKTOUCH_START = 0;
    private int mTrackTouch = TRACKTOUCH_NONE;
    private Paint mThumbPaint;
    private boolean isTrackingTouch = false;
    /**
     * Milliseconds between the end of a drag and mTrackTouch returning to NONE; 0 posts the reset
     * for the next main-looper pass.
     */
    private int mTrackingTouchSleepTime = 0;
    /**
     * Posts mRunnable on the main thread; a new drag removes any pending reset through it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Percentage text drawn inside the thumb, rebuilt by setProgress.
     */
    private String title = "";

    public CustomSeekBar(Context context) {
        super(context);
        init(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setDither(true);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.parseColor("#EEEEEE"));

        mProgressPaint = new Paint();
        mProgressPaint.setDither(true);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(Color.parseColor("#FFDB00"));

        mThumbPaint = new Paint();
        mThumbPaint.setDither(true);
        mThumbPaint.setAntiAlias(true);
        mThumbPaint.setColor(Color.parseColor("#333333"));
        mThumbPaint.setStyle(Paint.Style.FILL);

        textThumbPaint = new Paint();
        textThumbPaint.setTextSize(30);
        textThumbPaint.setTextAlign(Paint.Align.CENTER);
        textThumbPaint.setDither(true);
        textThumbPaint.setAntiAlias(true);
        textThumbPaint.setColor(Color.parseColor("#FFDB00"));

        // An empty bitmap drawable makes the platform thumb draw nothing, since onDraw paints its
        // own.
        setThumb(new BitmapDrawable(null, (Bitmap) null));

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes are reported only in START, so values applied by setProgress, which only
                // happens in NONE, are not echoed back to the listener.
                if (mTrackTouch == TRACKTOUCH_START && mOnChangeListener != null) {
                    mOnChangeListener.onProgressChanged(CustomSeekBar.this);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
                // Cancels the reset left by a previous drag, so its delay cannot end in the middle
                // of a quick second gesture.
                mHandler.removeCallbacks(mRunnable);
                // If the previous drag's delay is still running, the state is already START and no
                // second start event is sent.
                if (mTrackTouch == TRACKTOUCH_NONE) {
                    setTrackTouch(TRACKTOUCH_START);
                    if (mOnChangeListener != null) {
                        mOnChangeListener.onTrackingTouchStart(CustomSeekBar.this);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                isTrackingTouch = false;
                if (mTrackTouch == TRACKTOUCH_START) {
                    if (mOnChangeListener != null) {
                        mOnChangeListener.onTrackingTouchFinish(CustomSeekBar.this);
                    }
                    // The state stays START until the delay passes, so setProgress cannot
                    // overwrite the position the user just chose.
                    mHandler.postDelayed(mRunnable, mTrackingTouchSleepTime);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // r is half the height, used as corner radius and half the thumb size; c is a quarter, so
        // the track spans the middle half. Height 40 gives r 20, c 10 and a track from y 10 to 30.
        int r = getHeight() / 2;
        int c = getHeight() / 4;
        // With zero progress the track starts r pixels in from the left.
        int m = getProgress() > 0 ? 0 : r;
        RectF progressBg = new RectF(m, getHeight() / 2 - c, getWidth(), getHeight() / 2 + c);
        canvas.drawRoundRect(progressBg, r, r, mBackgroundPaint);
        if (getMax() != 0) {
            int secondary = (int) (((float) getSecondaryProgress() / (float) getMax()) * getWidth());
            RectF secondProgress = new RectF(m, getHeight() / 2 - c, secondary, getHeight() / 2 + c);
            // Fill width scales progress to view width: progress 30 of max 100 on width 300 gives
            // 90.
            int progress = (int) (((float) getProgress() / (float) getMax()) * getWidth());
            RectF progressRect = new RectF(m, getHeight() / 2 - c, progress, getHeight() / 2 + c);
            canvas.drawRoundRect(progressRect, r, r, mProgressPaint);

            int cr = (int) (((float) getProgress() / (float) getMax()) * getWidth());
            int rw = r * 2;
            int right;
            // Keeps the thumb centre within [rw, width - rw] so the square, which spans rw on each
            // side, stays inside the view. Width 300 and height 40 give rw 40 and centres between
            // 40 and 260.
            if (cr + rw > getWidth()) {
                right = getWidth() - rw;
            } else {
                right = Math.max(cr, rw);
            }

            int top = getHeight() / 2;
            Paint.FontMetrics fontMetrics = textThumbPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Moves the baseline by half the font's full height minus its descent, centring the
            // text vertically on top.
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            canvas.drawRect(new RectF(right - rw, top - rw, right + rw, top + rw), mThumbPaint);
            canvas.drawText(title, right, top + offY, textThumbPaint);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Integer percentage, truncated: progress 2 of max 3 gives "66%". The label is rebuilt
        // even when the value itself is dropped.
        title = progress * 100 / getMax() + "%";
        // Programmatic progress is ignored during a drag or its delay, and when max is 0.
        if (mTrackTouch == TRACKTOUCH_NONE && getMax() != 0) {
            super.setProgress(progress);
        }
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events reach the base seek bar only while touch is true; the field starts false, and
        // returning false declines the gesture.
        if (touch) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        super.setSecondaryProgress(secondaryProgress);
        postInvalidate();
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        postInvalidate();
    }

    /**
     * Shares the instance lock with setProgress, so a reset from mRunnable and a programmatic
     * update do not interleave.
     */
    private synchronized void setTrackTouch(int touch) {
        mTrackTouch = touch;
    }

    public void setBackgroundPaintColor(int color) {
        mBackgroundPaint.setColor(color);
        postInvalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        postInvalidate();
    }

    public void setThumbColor(int color) {
        mThumbPaint.setColor(color);
        postInvalidate();
    }

    /**
     * Runs after the post-release delay and reopens setProgress to callers.
     */
    private final Runnable mRunnable = () -> setTrackTouch(TRACKTOUCH_NONE);

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public void setTrackingTouchSleepTime(int trackingTouchSleepTime) {
        mTrackingTouchSleepTime = trackingTouchSleepTime;
    }

    /**
     * Start fires once per drag beginning from NONE, progress fires while in START, and finish
     * fires on each release while in START.
     */
    public interface OnChangeListener {
        void onTrackingTouchStart(CustomSeekBar seekBar);

        void onProgressChanged(CustomSeekBar seekBar);

        void onTrackingTouchFinish(CustomSeekBar seekBar);
    }
}
