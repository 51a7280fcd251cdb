/*
 * Tells whether a timestamp falls on today's local date. It does this by truncating both the
 * timestamp and the current time to midnight in the default time zone and comparing the results.
 */
package com.dm.lijixmb.storage;

import java.util.Calendar;

public final class DayCompare {
    public static final DayCompare instance = new DayCompare();

    // True when the timestamp falls on the current day
    public final boolean isSameDay(long timestamp) {
        Calendar taskDate = Calendar.getInstance();
        taskDate.setTimeInMillis(timestamp);
        taskDate.set(Calendar.HOUR_OF_DAY, 0);
        taskDate.set(Calendar.MINUTE, 0);
        taskDate.set(Calendar.SECOND, 0);
        taskDate.set(Calendar.MILLISECOND, 0);
        long taskDayStart = taskDate.getTimeInMillis();
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTimeInMillis(System.currentTimeMillis());
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);
        // Both midnights come from the same zone, so they are equal only for the same local
        // calendar date.
        return currentDate.getTimeInMillis() == taskDayStart;
    }

    private DayCompare() {
    }
}
