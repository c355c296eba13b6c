/*
 * Opens a class's detail screen through the icon button on its row in the services list, checks
 * the title and description, then follows the schedule button to that class's own schedule.
 */
package com.privino.services.detail;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A service's detail, from its row's accessory, and on to its schedule. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void showsTheServiceAndOpensItsSchedule() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        // icon() clicks the first clickable image in the row that holds this text, rather than the
        // row itself.
        phone.icon("Restorative Yin");
        assertTrue(phone.texts().contains("Class details"));
        assertTrue(phone.texts().contains("Long, quiet holds. A card on file is needed to book."));

        phone.tap("View schedule");
        // The schedule activity is checked by its simple name, and it must show the class it was
        // opened for.
        assertEquals("ScheduleActivity", phone.activity().getClass().getSimpleName());
        assertTrue(phone.texts().contains("Restorative Yin"));
    }
}
