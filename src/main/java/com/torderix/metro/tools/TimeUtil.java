/*
 * Formats dates in the default locale and tests whether a millisecond timestamp falls on today.
 */
package com.torderix.metro.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getCurrDate(String pattern) {
        return getDateFormat(new Date(), pattern);
    }

    public static String getDateFormat(Date date, String pattern) {
        // A fresh SimpleDateFormat per call means no formatter state is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * True when the given time in milliseconds (as text) falls on today's date.
     */
    public static boolean checkIsToday(String timeMillis) {
        long time;
        try {
            // Long.parseLong throws NumberFormatException for null too, so null and non-numeric
            // text both give false.
            time = Long.parseLong(timeMillis);
        } catch (NumberFormatException e) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Year and day of year are compared in the default time zone: a time at 23:59 yesterday
        // gives false.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
