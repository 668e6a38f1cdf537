/*
 * Spells out small positive ints as Chinese numerals: intToChinese writes the leading digit with
 * its place unit, stops if the remaining digits are all zero, and otherwise appends the rest by
 * digit count, while getChinese maps one digit and getUnitChinese maps a digit count to its unit.
 */
package com.fenvatec.biz_burn_after_reading;

import android.text.SpannableStringBuilder;

public class Utils {

    /**
     * int转换成中文
     *
     * @param n 数字
     * @return 中文字符串
     */
    public static String intToChinese(int n) {
        String s = String.valueOf(n);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lenth = s.length();
        if (lenth > 1) {
            // The digit count is passed as the type, so a leading 1 is silent only in two-digit
            // numbers: 15 gives "十" then "五", while 150 gives "一百五十".
            builder.append(getChinese(n / (int) Math.pow(10, lenth - 1), lenth)).append(getUnitChinese(lenth));
            // Round numbers end here, e.g. 20 gives "二十" and 1000 gives "一千".
            if (n % (int) Math.pow(10, lenth - 1) == 0) {
                return builder.toString();
            }
        }
        if (lenth == 1) {
            builder.append(getChinese(n, 1));
        }
        if (lenth == 2) {
            builder.append(getChinese(n % 10, 0));

        }
        if (lenth == 3) {
            int i = n % 100;
            if (i < 10) {
                // A zero tens digit is read as 零, e.g. 305 gives "三百零五".
                builder.append("零").append(getChinese(i, 3));
            } else {
                builder.append(getChinese(i / 10, 3)).append("十")
                        .append(getChinese(n % 10, 0));
            }

        }
        if (lenth == 4) {
            int i = n % 1000;
            if (i < 10) {
                builder.append("零").append(getChinese(i, 3));
            } else if (i < 100) {
                builder.append("零").append(getChinese(i / 10, 3)).append("十")
                        .append(getChinese((n % 10), 0));
            } else {
                // With a non-zero hundreds digit the last three digits recurse, e.g. 1234 gives
                // "一千" plus "二百三十四".
                builder.append(intToChinese(i));
            }
        }
        return builder.toString();
    }

    /**
     * 数字转中文
     *
     * @param n    数字
     * @param type 1时0读作零，2时1不读出
     * @return 中文
     */
    public static String getChinese(int n, int type) {
        switch (n) {
            case 1:
                return type == 2 ? "" : "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 0:
                // Type 1 reads 0 as 零 for a single-digit input; otherwise zero, and any value
                // outside 0 to 9, gives empty text.
                return type == 1 ? "零" : "";
            default:
                return "";
        }
    }

    /**
     * 获取数字位数对应的单位
     *
     * @param lenth 数字位数
     * @return 单位中文
     */
    public static String getUnitChinese(int lenth) {
        switch (lenth) {
            case 1:
                return "";
            case 2:
                return "十";
            case 3:
                return "百";
            case 4:
                return "千";

        }
        return "";
    }
}
