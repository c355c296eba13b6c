/*
 * Two Robolectric tests on a class's detail screen. One reads the details and notes of Anna's
 * Vinyasa Flow and taps its place to check the map intent sent outside the app. The other books a
 * private session slot on the next day and finds it in My activities, building the expected date
 * from the day heading.
 */
package com.privino.event.detail;

import android.content.Intent;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A class's details, with its notes, and the map of its location; booking an appointment. */
@RunWith(RobolectricTestRunner.class)
public class EventActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void showsTheClassWithNotesAndOpensItsLocationOnAMap() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Vinyasa Flow");
        List<String> texts = phone.texts();
        assertTrue(texts.contains("Class details"));
        assertTrue(texts.contains("with Maya Chen"));
        assertTrue(texts.contains("12 Main Street, Springfield"));
        assertTrue(texts.contains("Enrolled"));
        assertTrue(texts.contains("Mats and blocks are provided."));
        assertTrue(texts.contains("Cancel 12 hours ahead to avoid the late fee."));

        phone.tap("Downtown Studio");
        // The last intent in the outside list is the newest one, the one that the tap on the place
        // produced.
        Intent map = phone.outside().get(phone.outside().size() - 1);
        assertEquals("com.google.android.apps.maps", map.getPackage());
        // The data's scheme-specific part holds latitude and longitude split by a comma;
        // "40.7128,-74.006" gives 40.7128 and -74.006, each compared within 1e-4.
        String[] place = map.getData().getSchemeSpecificPart().split(",");
        assertEquals(40.7128, Double.parseDouble(place[0]), 1e-4);
        assertEquals(-74.006, Double.parseDouble(place[1]), 1e-4);
    }

    @Test public void aBookedPrivateSessionSlotShowsInMyActivities() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("Appointments");
        phone.tap("Private Session");
        phone.swipe("left"); // the next day, whose slots are all ahead
        // Splits on a space with an optional comma before it: "Wed, December 16" gives Wed,
        // December and 16.
        String[] day = phone.texts().get(1).split(",? "); // e.g. Wed, December 16
        phone.tap("2:00 PM - 3:00 PM");
        phone.tap("Book");
        phone.tap("Yes");
        phone.back();
        phone.back();
        phone.tap("My activities");
        List<String> texts = phone.texts();
        int row = texts.indexOf("Private Session");
        // My activities cuts the month to three letters and drops the comma after the day name, so
        // for that example the line is "2:00 PM - 3:00 PM, Wed Dec 16"; the status comes three
        // texts further down.
        assertEquals("2:00 PM - 3:00 PM, " + day[0] + " " + day[1].substring(0, 3) + " " + day[2], texts.get(row + 1));
        assertEquals("Booked", texts.get(row + 4));
    }
}
