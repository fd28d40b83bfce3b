/*
 * Stand-in for the video-surveillance device SDK, which no registry here serves:
 * day bounds of a date, in milliseconds.
 */
package com.example.dhcommonlib.util;

import java.util.Calendar;

public class TimeDataHelper {

    /**
     * 00:00:00.000 of the calendar's day.
     */
    public static long getStartTimeByDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of the calendar's day.
     */
    public static long getEndTimeByDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        day.set(Calendar.MILLISECOND, 999);
        return day.getTimeInMillis();
    }
}
