/*
 * Detects a double tap from raw touch events. Each finger lift is compared with the previous one,
 * and two lifts within the system double-tap timeout fire the callback.
 */
package com.fenvatec.interdefend.interfaces;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 双击监听：两次点击的间隔小于系统双击时限时回调。
 */
public class OnDoubleClickListener implements View.OnTouchListener {

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    private final DoubleClickCallback callback;
    private long lastUpTime;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long now = event.getEventTime();
            if (lastUpTime > 0 && now - lastUpTime < ViewConfiguration.getDoubleTapTimeout()) {
                // Resetting makes a third quick tap start a new pair instead of firing again. For
                // example, with lifts 200 ms apart and a 300 ms timeout, the second lift fires and
                // the third starts over.
                lastUpTime = 0;
                if (callback != null) {
                    callback.onDoubleClick();
                }
            } else {
                lastUpTime = now;
            }
        }
        // Consuming every event means the view's own click handling never runs.
        return true;
    }
}
