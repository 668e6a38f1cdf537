/*
 * Static date-string helpers: epoch milliseconds to a patterned string, a yyyy-MM-dd string
 * re-rendered in another pattern, and a yyyy-MM-dd date shifted by whole days. Each returns an
 * empty string for null or unparsable input instead of throwing.
 */
package com.fenvatec.report.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {
    /**
     * Formats in the device's default time zone; a null time yields "".
     */
    public static String LongToString(Long time, String format) {
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            String dateTime = sdf.format(new Date(time));
            return dateTime;
        }
        return "";
    }


    /**
     * Input must be yyyy-MM-dd: "2021-05-28" with "MM.dd" gives "05.28".
     */
    public static String StringToFormat(String date, String format) {
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat pars = new SimpleDateFormat(format);
            try {
                return pars.format(sdf.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 获取下一天
     *
     * @param date 2021-05-28
     * @param add  -1 ，1
     */
    public static String nextData(String date, int add) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = sdf.parse(date);
            Calendar rightNow = Calendar.getInstance();
            rightNow.setTime(dt);
            // Calendar carries across month and year ends: "2021-05-31" plus 1 gives "2021-06-01".
            rightNow.add(Calendar.DATE, add);
            Date dt1 = rightNow.getTime();
            String reStr = sdf.format(dt1);
            return reStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
