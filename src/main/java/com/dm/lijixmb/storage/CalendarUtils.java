/*
 * Date helpers over epoch milliseconds that work in the device's default time zone through
 * Calendar and SimpleDateFormat. They are reached through the single instance field, since the
 * constructor is private. isSameDay builds on formatDate, so two times count as the same day only
 * if they format to the same local date.
 */
package com.dm.lijixmb.storage;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RequiresApi(Build.VERSION_CODES.O)
public final class CalendarUtils {
    public static final CalendarUtils instance = new CalendarUtils();

    /**
     * For example, any moment on 15 March returns 1 March at 00:00:00.000 local time.
     */
    public final long startOfMonth(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public final long endOfMonth(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // getActualMaximum follows the month's real length, for example 29 in a leap-year
        // February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public final String formatDate(long timeMillis) {
        // A new formatter is made on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is ever shared.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDate.format(new Date(timeMillis));
    }

    public final String formatDateWithPattern(long timeMillis, String pattern) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDate = new SimpleDateFormat(pattern);
        return simpleDate.format(new Date(timeMillis));
    }

    public final int getHour(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public final int getMinute(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * This compares the yyyy-MM-dd strings, so 23:59 and 00:01 on the next local day count as
     * different days.
     */
    public final boolean isSameDay(long timeMillis1, long timeMillis2) {
        return formatDate(timeMillis1).equals(formatDate(timeMillis2));
    }

    private CalendarUtils() {
    }
}
