/*
 * Formats dates in US English: single times, start-end ranges with an optional zone label and
 * date, ISO-style timestamps, and short weekday dates. It also shifts dates by whole days and
 * snaps them to the start or end of a day. The range formatters are built from formatTime and
 * formatDate.
 */
package com.privino.infra.utilities;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeHelper {

    public static String formatRange(Date start, Date end, TimeZone tz, boolean shouldDisplayTz) {
        if (shouldDisplayTz) {
            // The zone label reflects whether daylight time is in effect right now in tz, not at
            // start. The date appended by formatRangeWithDate comes from formatDate, which uses
            // the default zone rather than tz.
            return formatTime(start, tz) + " - " + formatTime(end, tz) +
                    " " + tz.getDisplayName(isDaylightTime(tz), TimeZone.SHORT, Locale.US);
        } else {
            return formatTime(start, tz) + " - " + formatTime(end, tz);
        }
    }

    public static String formatTime(Date date, TimeZone tz) {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
        timeFormat.setTimeZone(tz);
        return timeFormat.format(date);
    }

    public static Date addDays(Date date, int days) {
        // Adds exact 24-hour multiples, so when a daylight-saving change falls in between, the
        // local clock time of the result differs by an hour. For example, 9:00 plus one day across
        // a spring-forward change reads 10:00.
        return new Date(date.getTime() + DateUtils.DAY_IN_MILLIS * days);
    }

    private static boolean isDaylightTime(TimeZone tz) {
        // Calendar.getInstance(tz) is set to the current moment, so this reports the DST state now
        // rather than for any particular date.
        Calendar cal = Calendar.getInstance(tz);
        return (cal.get(Calendar.DST_OFFSET) != 0);
    }

    public static String formatIso(Date date) {
        // Uses the JVM default time zone and adds no offset suffix.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return format.format(date);
    }

    public static String formatRangeWithDate(Date start, Date end, TimeZone tz, boolean displayTz) {
        if (displayTz) {
            return formatTime(start, tz) + " - " + formatTime(end, tz) +
                    " " + tz.getDisplayName(isDaylightTime(tz), TimeZone.SHORT, Locale.US) +
                    ", " + formatDate(start);
        } else {
            return formatTime(start, tz) + " - " + formatTime(end, tz) +
                    ", " + formatDate(start);
        }
    }

    public static Date offsetDays(Date start, int days) {
        return addDays(start, days);
    }

    public static Date startOfDay(Date start) {
        // Uses the default time zone, not any tz passed to the range methods.
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    public static Date endOfDay(Date end) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(end);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

    public static String formatDate(Date date) {
        // A null date gives an empty string. The other formatters here do no null check.
        if (date == null) {
            return "";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM d", Locale.US);
        return dateFormat.format(date);
    }
}
