/*
 * Draws a seek bar entirely by hand: a rounded grey track, a filled progress bar and a large
 * circular thumb labelled with the percentage. While a drag is marked as running, and for a set
 * delay after it ends, progress set from code does not move the bar, so outside updates do not
 * fight the user's position. The start and finish of each drag, and changes made during it, are
 * forwarded to an OnChangeListener.
 */
package com.fenvatec.study.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomSeekBar extends AppCompatSeekBar {

    private Paint mBackgroundPaint, mProgressPaint;
    private Paint mThumbPaint, textThumbPaint;
    /**
     * Touch events reach the seek bar only while this is true; while it is false, onTouchEvent
     * returns false and no drag can begin.
     */
    private boolean touch = false; //是否允许拖动

    private final int TRACKTOUCH_NONE = -1;
    private final int TRACKTOUCH_START = 0;

    /**
     * Moves to TRACKTOUCH_START when a drag begins, and back to TRACKTOUCH_NONE when mRunnable
     * runs mTrackingTouchSleepTime milliseconds after the drag ends.
     */
    private int mTrackTouch = TRACKTOUCH_NONE;

    private OnChangeListener mOnChangeListener;

    private boolean isTrackingTouch = false;
    /**
     * Delay in milliseconds before setProgress calls from code can move the bar again after a
     * drag; at 0 the reset runs on the next main-loop pass.
     */
    private int mTrackingTouchSleepTime = 0;

    /**
     * Bound to the main looper, so the delayed reset always runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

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
        // 进度条背景画笔
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setDither(true);
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.parseColor("#EEEEEE"));
        // 进度条进度画笔
        mProgressPaint = new Paint();
        mProgressPaint.setDither(true);
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(Color.parseColor("#FFDB00"));
        // thumb画笔
        mThumbPaint = new Paint();
        mThumbPaint.setDither(true);
        mThumbPaint.setAntiAlias(true);
        mThumbPaint.setColor(Color.parseColor("#FFDB00"));
        mThumbPaint.setStyle(Paint.Style.FILL);
        // thumb文字画笔
        textThumbPaint = new Paint();
        textThumbPaint.setTextSize(30);
        textThumbPaint.setTextAlign(Paint.Align.CENTER);
        textThumbPaint.setDither(true);
        textThumbPaint.setAntiAlias(true);
        textThumbPaint.setColor(Color.parseColor("#333333"));

        // Removes the stock thumb drawable, because onDraw paints its own circle and label.
        setThumb(null);


        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes are passed on only while a drag is marked, so progress set from code
                // never reaches the listener.
                if (mTrackTouch == TRACKTOUCH_START && mOnChangeListener != null) {
                    mOnChangeListener.onProgressChanged(CustomSeekBar.this);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
                // Cancels a pending reset from an earlier drag, so a drag started within the delay
                // keeps the state at TRACKTOUCH_START and no second start is reported.
                mHandler.removeCallbacks(mRunnable);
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
                    // The state returns to TRACKTOUCH_NONE only after the delay; until then
                    // setProgress leaves the position where the user put it.
                    mHandler.postDelayed(mRunnable, mTrackingTouchSleepTime);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The track is half the view height (centre plus or minus a quarter), its corners use half
        // the height as radius, and the thumb's radius equals the full height.
        int radius = getHeight() / 2;
        int bgHeight = getHeight() / 4;
        // 画灰色背景
        RectF backgrondRect = new RectF(getProgress() > 0 ? 0 : radius, getHeight() / 2 - bgHeight, getWidth(), getHeight() / 2 + bgHeight);
        canvas.drawRoundRect(backgrondRect, radius, radius, mBackgroundPaint);
        // Guards the divisions below against a zero max.
        if (getMax() == 0) {
            return;
        }
        // 第二进度条（不绘制）
        int secondaryProgressWidth = (int) (getSecondaryProgress() / (float) getMax() * getWidth());
        RectF secondaryProgressRect = new RectF(getProgress() > 0 ? 0 : radius, getHeight() / 2 - bgHeight, secondaryProgressWidth, getHeight() / 2 + bgHeight);
        // 画主进度条
        int progressWidth = (int) (getProgress() / (float) getMax() * getWidth());
        RectF progressRect = new RectF(getProgress() > 0 ? 0 : radius, getHeight() / 2 - bgHeight, progressWidth, getHeight() / 2 + bgHeight);
        canvas.drawRoundRect(progressRect, radius, radius, mProgressPaint);
        // 画thumb
        int thumbX = (int) (getProgress() / (float) getMax() * getWidth());
        // Keeps the whole thumb inside the view. For example, with width 400 and height 20, so
        // radius 10, progress 0 gives 0, clamped to 20; progress at max gives 400, pulled back to
        // 380; half of max stays at 200.
        thumbX = thumbX + radius * 2 > getWidth() ? getWidth() - radius * 2 : Math.max(thumbX, radius * 2);
        canvas.drawCircle(thumbX, getHeight() / 2, radius * 2, mThumbPaint);
        Paint.FontMetrics fontMetrics = textThumbPaint.getFontMetrics();
        // Offset from the vertical centre to the text baseline, so the label is centred on the
        // thumb.
        float baseline = ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom;
        float x = thumbX, y = getHeight() / 2 + baseline;
        canvas.drawText(title, x, y, textThumbPaint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (getMax() != 0) {
            // Integer division, e.g. progress 37 of max 200 gives 3700 / 200 = 18, so "18%".
            this.title = (int) (progress * 100) / getMax() + "%";
        }
        // During a drag, or during the delay after it, only the label changes; the bar position is
        // left alone.
        if (mTrackTouch == TRACKTOUCH_NONE && getMax() != 0) {
            super.setProgress(progress);
        }
        // postInvalidate lets this be called from any thread.
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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

    /**
     * Ends the drag lock, so setProgress can move the bar again.
     */
    private Runnable mRunnable = () -> setTrackTouch(TRACKTOUCH_NONE);

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        postInvalidate();
    }

    private synchronized void setTrackTouch(int trackTouch) {
        mTrackTouch = trackTouch;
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

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    public void setTrackingTouchSleepTime(int trackingTouchSleepTime) {
        mTrackingTouchSleepTime = trackingTouchSleepTime;
    }

    public interface OnChangeListener {
        void onTrackingTouchStart(CustomSeekBar seekBar);

        void onTrackingTouchFinish(CustomSeekBar seekBar);

        void onProgressChanged(CustomSeekBar seekBar);
    }

}
