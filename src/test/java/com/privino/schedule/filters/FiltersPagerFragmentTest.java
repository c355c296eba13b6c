/*
 * Exercises the schedule's filter panel on the next day's all-classes schedule. Hiding one
 * instructor and applying removes that instructor's classes until Clear all restores them. Hiding
 * all three times of day is refused with a toast, and the panel stays open.
 */
package com.privino.schedule.filters;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The schedule's filters (services, times, instructors, locations; clear, apply). */
@RunWith(RobolectricTestRunner.class)
public class FiltersPagerFragmentTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void anInstructorHiddenAndAppliedLeavesTheScheduleUntilCleared() {
        Phone phone = allClassesTomorrow();
        assertTrue(phone.texts().contains("with Luis Ortega"));

        phone.tap("Filters");
        phone.tap("Instructors");
        phone.tap("Luis Ortega");
        // The instructors header counts those still shown: hiding one of three leaves 2 of 3.
        assertTrue(phone.texts().contains("Instructors (2 of 3 shown)"));
        phone.tap("Apply");
        // The schedule reports one applied filter, counting the instructor section as a single
        // filter.
        assertTrue(phone.texts().contains("1 filter applied"));
        assertFalse(phone.texts().contains("with Luis Ortega"));
        // Another instructor's class remains, so only the hidden instructor's rows were removed.
        assertTrue(phone.texts().contains("with Maya Chen"));

        phone.tap("Clear all");
        // Clear all resets the applied count as well as restoring the hidden rows.
        assertFalse(phone.texts().contains("1 filter applied"));
        assertTrue(phone.texts().contains("with Luis Ortega"));
    }

    @Test public void hidingEveryTimeOfDayIsNotApplied() {
        Phone phone = allClassesTomorrow();
        phone.tap("Filters");
        phone.tap("Times");
        phone.tap("Morning");
        phone.tap("Afternoon");
        phone.tap("Evening");
        phone.tap("Apply");
        // Apply is refused when every time of day is hidden, and the latest toast explains why.
        assertEquals("Keep at least one time of day shown.", ShadowToast.getTextOfLatestToast());
        // Apply still showing means the panel did not close.
        assertTrue(phone.texts().contains("Apply"));
    }

    private static Phone allClassesTomorrow() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        // The schedule moves to the next day, whose classes the assertions expect to find.
        phone.swipe("left");
        return phone;
    }
}
