/*
 * Colors every occurrence of a substring inside a text. setColor first finds the start and end of
 * each match and stores them as Entity objects, then puts a ForegroundColorSpan over each range.
 * getInstant hands out one shared instance created with double-checked locking.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串部分高亮集合
 *
 * */
public class StrHighlightUtil {

    private static volatile StrHighlightUtil mTextSpanUtil;

    public static StrHighlightUtil getInstant() {

        if (mTextSpanUtil == null) {
            synchronized (StrHighlightUtil.class) {
                if (null == mTextSpanUtil) {
                    mTextSpanUtil = new StrHighlightUtil();
                }
            }
        }
        return mTextSpanUtil;
    }

    public SpannableStringBuilder setColor(String str, String c, int colorId) {

        // Pattern.quote makes c match literally, and the limit -1 keeps trailing empty parts, so
        // the part count minus one equals the number of non-overlapping occurrences: for "a,b,,c"
        // and "," the parts are ["a","b","","c"], giving 3.
        String[] strings = str.split(Pattern.quote(c), -1);
        List<StrHighlightUtil.Entity> list = new ArrayList<>(strings.length);

        int num = strings.length - 1;
        for (int i = 0; i < num; i++) {
            StrHighlightUtil.Entity entity = new StrHighlightUtil.Entity();
            if (0 == i) {
                entity.start = str.indexOf(c);
            } else {
                // Searching from the previous end keeps matches non-overlapping, in step with
                // split; for "a,b,,c" the starts are 1, 3 and 4.
                entity.start = str.indexOf(c, list.get(i - 1).end);
            }
            entity.end = entity.start + c.length();
            list.add(entity);

        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        for (int i = 0; i < list.size(); i++) {
            // colorId is passed as a color value, not a resource id, and EXCLUSIVE_EXCLUSIVE
            // leaves text inserted at a range's edges uncolored.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorId);
            ssb.setSpan(foregroundColorSpan, list.get(i).start, list.get(i).end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    /**
     * Half-open range [start, end) of one match, in characters of the original string.
     */
    public class Entity {
        public int start;
        public int end;

        @Override
        public String toString() {
            return "Entity{" +
                    "start=" + start +
                    ", end=" + end +
                    '}';
        }
    }

}
