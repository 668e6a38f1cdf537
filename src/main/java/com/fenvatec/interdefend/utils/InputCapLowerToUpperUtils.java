/*
 * Walks the decimal digits from the highest place, writes each nonzero digit with its place unit,
 * and puts one 零 in front of a nonzero digit that follows zeros.
 */
package com.fenvatec.interdefend.utils;

/**
 * 阿拉伯数字转中文数字
 */
public class InputCapLowerToUpperUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 0..9999 in the usual reading: 10 gives "十", 11 "十一", 105 "一百零五", 1010 "一千零一十";
     * larger numbers fall back to their digits.
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0 || number > 9999) {
            return String.valueOf(number);
        }
        String digits = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        int len = digits.length();
        for (int i = 0; i < len; i++) {
            // A digit's place is its distance from the end: in 305 the '3' has unit 2, which is 百.
            int d = digits.charAt(i) - '0';
            int unit = len - 1 - i;
            if (d == 0) {
                // A zero is pending only after some output, and trailing zeros add nothing since
                // no digit follows: 1000 gives 一千, 1001 gives 一千零一.
                pendingZero = sb.length() > 0;
                continue;
            }
            if (pendingZero) {
                sb.append(DIGITS[0]);
                pendingZero = false;
            }
            // "十一" rather than "一十一" when the number starts with the tens.
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
