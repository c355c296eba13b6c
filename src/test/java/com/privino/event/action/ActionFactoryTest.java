/*
 * Robolectric tests of the booking actions on a class. Under Services and All classes, nextDayWith
 * searches the schedule one day at a time, a matching row is opened, and the detail screen's
 * status text and action buttons are checked. offersNothing builds on nextDayWith and reads the
 * detail texts by position, so both depend on the order in which the detail screen lists its
 * texts. Each test logs in afresh against the StubServer rule.
 */
package com.privino.event.action;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Enrol, join or leave a waitlist, cancel; and what a class that can't simply be booked
 * shows and offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionFactoryTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void enrollingInAClassWithSpotsTakesASpotAndCancellingFreesIt() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        // Uses the first day whose list shows a class with two spots left; enrolling takes one,
        // and cancelling later must bring the count back.
        nextDayWith(phone, "2 spots left");
        phone.tap("2 spots left");
        phone.tap("Enroll");
        phone.tap("Yes");
        assertTrue(phone.texts().contains("Enrolled"));
        assertTrue(phone.texts().contains("Cancel enrollment"));

        // Two backs leave the detail and the schedule to reach the main tabs, where My activities
        // lists the new enrollment by its room.
        phone.back();
        phone.back();
        phone.tap("My activities");
        assertTrue(phone.texts().contains("at Rooftop Deck"));

        phone.tap("at Rooftop Deck");
        phone.tap("Cancel enrollment");
        assertTrue(phone.texts().contains("Cancel your spot in this class?"));
        phone.tap("Yes");
        assertFalse(phone.texts().contains("at Rooftop Deck"));
        phone.tap("Services");
        phone.tap("All classes");
        // Searching again from today finds the same day, and seeing "2 spots left" again shows
        // that the cancellation returned the spot.
        nextDayWith(phone, "2 spots left");
        assertTrue(phone.texts().contains("2 spots left"));
    }

    @Test public void aFullClassOffersItsWaitlist() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "Class full, waitlist open");
        phone.tap("Class full, waitlist open");
        // A full class with an open waitlist offers Join waitlist instead of Enroll, and after
        // joining it offers Leave waitlist.
        phone.tap("Join waitlist");
        phone.tap("Yes");
        assertTrue(phone.texts().contains("On the waitlist"));
        assertTrue(phone.texts().contains("Leave waitlist"));
    }

    /** Anna: a class past its booking deadline, a full one without a waitlist, a cancelled one, a full waitlist. */
    @Test public void aClassClosedCancelledOrFullShowsWhyAndOffersNothing() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        // booking closes two hours before its start, 45 minutes away: no spots shown, only its description
        offersNothing(phone, "Lunch Express", "Thirty minutes at noon. Booking closes two hours before the start.");
        // Each remaining case is found by its status text on the row, and that same text must
        // appear as the status on the detail screen.
        offersNothing(phone, "Class full", "Class full");
        offersNothing(phone, "Class cancelled", "Class cancelled");
        offersNothing(phone, "Class and waitlist full", "Class and waitlist full");
    }

    /** Ben has no plan and no card, and is enrolled in a class that starts within its free cancellation window. */
    @Test public void aLateCancellationWarnsOfTheFeeAndAClassThatNeedsACardOrAPlanSaysSo() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        // Ben's Lunch Express is listed on his main screen, so it is tapped without opening the
        // schedule.
        phone.tap("Lunch Express");
        phone.tap("Cancel enrollment");
        assertTrue(phone.shows("The cancellation deadline has passed, so this is a late cancellation and a fee may apply."));
        // No dismisses the warning and keeps the enrollment; back then returns to the main screen.
        phone.tap("No");
        phone.back();

        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "Restorative Yin");
        phone.tap("Restorative Yin");
        assertTrue(phone.texts().contains("A credit card on file is required."));
        assertTrue(phone.texts().contains("Add card"));
        phone.back();
        // Hot Power Yoga is tapped in the same day's list that showed Restorative Yin, so no new
        // search is needed.
        phone.tap("Hot Power Yoga");
        assertTrue(phone.texts().contains("A plan or pass is required."));
        phone.tap("Enroll");
        phone.tap("Yes");
        // Enrolling with no plan must send the user on to buy one.
        assertEquals("PurchasePlanOrPassActivity", phone.activity().getClass().getSimpleName());
    }

    /** Swipes on a day at a time (a week at most) until the day's list shows {@code text}. */
    private static void nextDayWith(Phone phone, String text) {
        // Seven tries cover today and the next six days; if none of them shows the text, the loop
        // ends without throwing and the caller's next tap meets the missing text.
        for (int day = 0; day < 7; day++) {
            try {
                // find throws IllegalArgumentException when the text isn't on screen; that is
                // taken as "not this day" and answered by a left swipe to the next day.
                phone.find(text, false);
                return;
            } catch (IllegalArgumentException notThisDay) {
                phone.swipe("left");
            }
        }
    }

    /**
     * Opens the next class whose row shows {@code row}: under its heading, name, instructor, day,
     * time, place and address it shows {@code status}, and no action follows its cancellation policy.
     */
    private static void offersNothing(Phone phone, String row, String status) {
        nextDayWith(phone, row);
        phone.tap(row);
        List<String> texts = phone.texts();
        // Index 7 comes after the seven texts heading, name, instructor, day, time, place and
        // address (0 to 6), so any change to that layout shifts it.
        assertEquals(status, texts.get(7));
        // The policy heading must be second from the end with only its text after it; an action
        // button would push the heading further from the end.
        assertEquals("Cancellation policy", texts.get(texts.size() - 2));
        phone.back();
    }
}
