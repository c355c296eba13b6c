package com.privino.schedule;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.privino.testing.Phone;
import com.privino.testing.Rows;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10: the day-paged schedule and its calendar. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @Rule public final StubServer server = new StubServer();

    private static final SimpleDateFormat LABEL = new SimpleDateFormat("EEE, MMMM d", Locale.getDefault());

    @Test public void swipingAndTheCalendarPickTheDayShown() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        Calendar day = Calendar.getInstance();
        assertTrue(phone.texts().contains(LABEL.format(day.getTime())));

        Rows.nextDay(phone);
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(phone.texts().contains(LABEL.format(day.getTime())));
        assertTrue(Rows.shows(phone, "7:00 AM - 8:00 AM"));

        // the calendar shows the day's month; a day picked on it is shown and the calendar closes
        phone.tap(LABEL.format(day.getTime()));
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime());
        assertTrue(phone.texts().contains(month));
        // the day after, or the day before when the month ends (today then, never a past day)
        int next = day.get(Calendar.DAY_OF_MONTH) < day.getActualMaximum(Calendar.DAY_OF_MONTH) ? 1 : -1;
        day.add(Calendar.DAY_OF_MONTH, next);
        pick(phone, day);
        assertTrue(phone.texts().contains(LABEL.format(day.getTime())));
        assertFalse(phone.texts().contains(month));
    }

    /** Taps the day on the month calendar: weekday initials on top, then a row per week. */
    private static void pick(Phone phone, Calendar day) {
        View calendar = phone.find("calendar", false);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7 + day.get(Calendar.DAY_OF_MONTH) - 1;
        float rowHeight = 36 * calendar.getResources().getDisplayMetrics().density;
        float x = (cell % 7 + 0.5f) * calendar.getWidth() / 7;
        float y = (cell / 7 + 1.5f) * rowHeight;
        long now = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        phone.settle();
    }
}
