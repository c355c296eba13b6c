/*
 * Checks the Services tabs. Classes and appointments each list only their own services, the All
 * classes entry opens a schedule holding every class, and tapping one class opens a schedule of
 * that class alone.
 */
package com.privino.services;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Services tabs (classes, appointments, all classes); the service list of a type. */
@RunWith(RobolectricTestRunner.class)
public class ServicesPagerFragmentTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theTabsListClassesAndAppointmentsAndAllClassesShowsEveryClass() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        assertTrue(phone.texts().contains("Hot Power Yoga"));
        // The appointment-only service must be absent from the classes tab, and each tab is
        // checked both ways.
        assertFalse(phone.texts().contains("Private Session"));
        phone.tap("Appointments");
        assertTrue(phone.texts().contains("Private Session"));
        // Switching tabs must hide the previous tab's list; covered() and onScreen() keep the
        // off-page list out of texts().
        assertFalse(phone.texts().contains("Hot Power Yoga"));

        phone.tap("Classes");
        phone.tap("All classes");
        // The schedule opens on today, and the swipe moves to the next day, where these classes
        // are expected.
        phone.swipe("left");
        assertTrue(phone.texts().contains("All classes"));
        assertTrue(phone.texts().contains("Vinyasa Flow"));
        assertTrue(phone.texts().contains("Hot Power Yoga"));
    }

    @Test public void aClassOpensItsOwnSchedule() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("Vinyasa Flow");
        phone.swipe("left");
        // The class is compared by its simple name, so the test needs no reference to the schedule
        // activity's class.
        assertEquals("ScheduleActivity", phone.activity().getClass().getSimpleName());
        assertTrue(phone.texts().contains("Vinyasa Flow"));
        // The class's own morning time must show; prefix matching lets the row text go on after
        // the time range.
        assertTrue(phone.shows("7:00 AM - 8:00 AM"));
        // Hot Power Yoga at 5:30 PM is on the same day's all-classes schedule
        assertFalse(phone.shows("5:30 PM"));
    }
}
