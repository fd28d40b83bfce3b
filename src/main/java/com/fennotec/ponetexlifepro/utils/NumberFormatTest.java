package com.fennotec.ponetexlifepro.utils;

/**
 * 星期数字转中文
 */
public class NumberFormatTest {

    /**
     * Index n is the weekday n as counted by SystemUtils.dayForWeek (1 = Monday ... 7 = Sunday).
     * Index 0 is Sunday too, for a week counted from 0.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六", "日"};

    /**
     * Gives the Chinese numeral the caller shows after "星期", e.g. 3 gives "三" and 7 gives "日".
     * A number outside 0..7 is returned as its digits.
     */
    public static String foematInteger(int num) {
        if (num >= 0 && num < WEEK.length) {
            return WEEK[num];
        }
        return String.valueOf(num);
    }
}
