/*
 * Static UI helpers: two click throttles with separate timestamps, timer text formatting,
 * status-bar height lookup and dp-to-px conversion. The throttle timestamps live in static fields
 * shared by every caller in the process.
 */
package com.fenvatec.interdefend.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Utils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static final int MIN_CLICK_DELAY_TIME1 = 500;

    /**
     * Returns true only when at least 2000 ms have passed since the previous call. Every call,
     * accepted or not, moves the timestamp, so rapid repeated taps keep returning false. The first
     * call compares against 0 and returns true.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = false;
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    private static long lastClickTime1;

    /**
     * Applies the same rule with a 500 ms gap and its own timestamp, so it does not affect
     * isFastClick.
     */
    public static boolean isFastClick1() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = false;
        if (curClickTime - lastClickTime1 >= MIN_CLICK_DELAY_TIME1) {
            flag = true;
        }
        lastClickTime1 = curClickTime;
        return flag;
    }


    /**
     * time is in seconds: 125 gives minute 2 and second 5, zero-padded to "02" and "05"; when the
     * minute part is "00" only seconds are shown. The 总 value of num selects the bare form and
     * turns the text red above 600 seconds; any other num goes into the numbered 第…题 form.
     */
    public static void updateTime(TextView tvTip, int time, String num) {
        int minute = time / 60;
        int second = time % 60;
        String seco = "";
        String min = "";
        if (second < 10) {
            seco = "0" + second;
        } else {
            seco = second + "";
        }
        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = minute + "";
        }
        if (!min.equalsIgnoreCase("00")) {
            if (num.equalsIgnoreCase("总")) {
                if (time > 600) {
                    tvTip.setTextColor(Color.RED);
                } else {
                    tvTip.setTextColor(Color.BLACK);
                }
                tvTip.setText(String.format("%s分%s秒", min, seco));
            } else {
                tvTip.setText("第" + num + "题：" + String.format("%s分%s秒", min, seco));
            }
        } else {
            if (num.equalsIgnoreCase("总")) {
                if (time > 600) {
                    tvTip.setTextColor(Color.RED);
                } else {
                    tvTip.setTextColor(Color.BLACK);
                }
                tvTip.setText(String.format("%s秒", seco));
            } else {
                tvTip.setText("第" + num + "题：" + String.format("%s秒", seco));
            }
        }
    }

    /**
     * Uses the same padding with no colour or label: 125 becomes 02'05'' and 45 becomes 45''.
     */
    public static void updateTime(TextView tvTip, int time) {
        int minute = time / 60;
        int second = time % 60;
        String seco = "";
        String min = "";
        if (second < 10) {
            seco = "0" + second;
        } else {
            seco = second + "";
        }
        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = minute + "";
        }
        if (!min.equalsIgnoreCase("00")) {
            tvTip.setText(String.format("%s'%s''", min, seco));
        } else {
            tvTip.setText(String.format("%s''", seco));
        }
    }

    /**
     * Only sets the height on the view's existing layout params, so the view must already have
     * them; false leaves the view alone. A failed lookup sets the height to -1, the value of
     * MATCH_PARENT.
     */
    public static void fitsSystemWindows(boolean isSetTranslucentStatus, View view) {
        if (isSetTranslucentStatus) {
            ViewGroup.LayoutParams localLayoutParams = view.getLayoutParams();
            localLayoutParams.height = calcStatusBarHeight(view.getContext());
        }
    }

    /**
     * Reads the internal status_bar_height resource id by reflection and resolves it to pixels;
     * any failure is printed, and -1 is returned.
     */
    public static int calcStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    /**
     * Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
