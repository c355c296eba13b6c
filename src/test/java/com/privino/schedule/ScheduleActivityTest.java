/*
 * Checks the day-paged schedule. A left swipe moves to the next day, tapping the date label opens
 * a month calendar, picking a day there shows that day and closes the calendar, and swiping back
 * from a picked day stops at today. Day labels are found by pattern rather than fixed text, so the
 * tests do not depend on the current date.
 */
package com.privino.schedule;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The day-paged schedule and its calendar. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Rule public final StubServer server = new StubServer();

    /**
     * Formats a day the way the schedule's date label should read in the default locale; it is
     * used to check the day picked on the calendar.
     */
    private static final SimpleDateFormat LABEL = new SimpleDateFormat("EEE, MMMM d", Locale.getDefault());

    @Test public void swipingAndTheCalendarPickTheDayShown() throws ParseException {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        // dayShown() returns the first text shaped like a day label, so other texts on screen do
        // not interfere.
        String today = dayShown(phone);

        phone.swipe("left");
        String tomorrow = dayShown(phone);
        assertNotEquals(today, tomorrow);
        // shows() matches by prefix, so the time range only has to start the row's text.
        assertTrue(phone.shows("7:00 AM - 8:00 AM"));

        // the calendar shows the day's month; a day picked on it is shown and the calendar closes
        phone.tap(tomorrow);
        // The calendar's month heading is the last text reading as letters, a space and four
        // digits.
        String month = null;
        for (String text : phone.texts()) {
            month = text.matches("\\p{L}+ \\d{4}") ? text : month;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).parse(month));
        // The day number is whatever follows the label's last space. For example, a label ending
        // in 14 sets day 14 of the heading's month; the next step then picks the 15th, or the 30th
        // when tomorrow is the 31st of a 31-day month.
        day.set(Calendar.DAY_OF_MONTH, Integer.parseInt(tomorrow.substring(tomorrow.lastIndexOf(' ') + 1)));
        // the day after, or the day before when the month ends (today then, never a past day)
        day.add(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) < day.getActualMaximum(Calendar.DAY_OF_MONTH) ? 1 : -1);
        // Calendar days are drawn by the view itself, so tap() falls back to reading drawn text to
        // find this number.
        phone.tap(Integer.toString(day.get(Calendar.DAY_OF_MONTH)));
        assertTrue(phone.texts().contains(LABEL.format(day.getTime())));
        // The month heading being gone is how the test tells that the calendar closed.
        assertFalse(phone.texts().contains(month));
    }

    @Test public void swipingBackPastTodayFromADayPickedOnTheCalendarStopsAtToday() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        String today = dayShown(phone);
        // Saved so that the last swipe back can be compared with today's whole screen.
        List<String> todaysSchedule = phone.texts();
        phone.swipe("left");
        String tomorrow = dayShown(phone);
        // the calendar shows the month of the day shown: when tomorrow begins a month, pick it from the day after
        boolean monthEnds = tomorrow.endsWith(" 1");
        if (monthEnds) {
            phone.swipe("left");
        }
        // Tapping the date label opens the calendar for the month of the day now shown.
        phone.tap(dayShown(phone));
        // Without a month start, today is picked again from the current month; with one, tomorrow,
        // the 1st, is picked from the following month's calendar.
        String picked = monthEnds ? tomorrow : today;
        phone.tap(picked.substring(picked.lastIndexOf(' ') + 1));
        // the pager's first page now shows yesterday
        phone.swipe("right");
        if (monthEnds) {
            phone.swipe("right");
        }
        // Equal text lists show that the second or third right swipe stayed on today instead of
        // showing a past day.
        assertEquals(todaysSchedule, phone.texts());
    }

    /** The day the schedule's date label shows. */
    private static String dayShown(Phone phone) {
        // Matches three letters, a comma, a space, a month word and a one- or two-digit day, as
        // LABEL produces in an English locale.
        for (String text : phone.texts()) {
            if (text.matches("\\p{L}{3}, \\p{L}+ \\d{1,2}")) {
                return text;
            }
        }
        // The error carries the screen's texts, so a failed lookup shows what was on screen.
        throw new AssertionError("no day shown: " + phone.texts());
    }
}
