package com.privino.event.action;

import android.app.Activity;
import android.content.Context;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.event.status.Status;
import com.privino.event.status.StatusFactory;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.utilities.DateTimeHelper;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13: enrol, join or leave a waitlist, cancel; and the status and action each occurrence of
 * stubs/data.json gets.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionFactoryTest {

    @Rule public final StubServer server = new StubServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test public void enrollingInAClassWithSpotsTakesASpotAndCancellingFreesIt() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "2 spots left");
        phone.tap("2 spots left");
        phone.tap("Enroll");
        phone.tap("Yes");
        assertTrue(phone.texts().contains("Enrolled"));
        assertTrue(phone.texts().contains("Cancel enrollment"));

        phone.back();
        phone.back();
        phone.tap("My activities");
        assertTrue(phone.texts().contains("at Rooftop Deck"));

        phone.tap("at Rooftop Deck");
        phone.tap("Cancel enrollment");
        phone.tap("Yes");
        assertFalse(phone.texts().contains("at Rooftop Deck"));
        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "2 spots left");
        assertTrue(phone.texts().contains("2 spots left"));
    }

    @Test public void aFullClassOffersItsWaitlist() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "Class full, waitlist open");
        phone.tap("Class full, waitlist open");
        phone.tap("Join waitlist");
        phone.tap("Yes");
        assertTrue(phone.texts().contains("On the waitlist"));
        assertTrue(phone.texts().contains("Leave waitlist"));
    }

    @Test public void aClassThatNeedsAPlanHandsOnToPurchasing() {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("Services");
        phone.tap("All classes");
        nextDayWith(phone, "Hot Power Yoga");
        phone.tap("Hot Power Yoga");
        assertTrue(phone.texts().contains("A plan or pass is required."));
        phone.tap("Enroll");
        phone.tap("Yes");
        assertEquals("PurchasePlanOrPassActivity", phone.activity().getClass().getSimpleName());
    }

    /** Swipes on a day at a time (a week at most) until the day's list shows {@code text}. */
    private static void nextDayWith(Phone phone, String text) {
        for (int day = 0; day < 7; day++) {
            try {
                phone.find(text, false);
                return;
            } catch (IllegalArgumentException notThisDay) {
                phone.swipe("left");
            }
        }
    }

    /** Anna at Downtown: an enrolment, a waitlist entry and the other occurrences of the data file. */
    @Test public void statusesAndActionsFollowSpotsWaitlistsStateDeadlineAndVisits() {
        FrontDeskService frontDesk = signIn("anna@example.com", "namaste1");
        List<Visit> visits = frontDesk.visits(101, DateTimeHelper.formatIso(DateTimeHelper.startOfDay(new Date())), 100).toBlocking().first();
        List<WaitlistEntry> waitlist = frontDesk.waitlistEntries(101, 100).toBlocking().first();

        // nearly full: two spots left, in the accent colour; open for enrolment
        check(frontDesk, 1101, visits, waitlist, "2 spots left", "Enroll");
        assertEquals(R.color.colorAccent, status(frontDesk, 1101, visits, waitlist).getColor());
        // full with an open waitlist; full with a full waitlist; full without one; cancelled
        check(frontDesk, 1102, visits, waitlist, "Class full, waitlist open", "Join waitlist");
        check(frontDesk, 1107, visits, waitlist, "Class and waitlist full", null);
        check(frontDesk, 1103, visits, waitlist, "Class full", null);
        check(frontDesk, 1104, visits, waitlist, "Class cancelled", null);
        // starts in 45 minutes, booking closes two hours before: past the deadline, no spots shown
        check(frontDesk, 1105, visits, waitlist, "", null);
        // Anna's enrolment and her waitlist entry
        check(frontDesk, 1002, visits, waitlist, "Enrolled", "Cancel enrollment");
        check(frontDesk, 1106, visits, waitlist, "On the waitlist", "Leave waitlist");

        // cancelling inside the free window (12 hours) warns of the late fee, outside it does not
        EventOccurrence enrolled = occurrence(frontDesk, 1002);
        long hour = 3600_000L;
        assertEquals("Cancel your spot in this class?", confirmation(enrolled.toBuilder().startAt(new Date(System.currentTimeMillis() + 48 * hour)).build(), visits));
        assertTrue(confirmation(enrolled.toBuilder().startAt(new Date(System.currentTimeMillis() + hour)).build(), visits).contains("late cancellation"));
    }

    /** Ben at Downtown has no plan and no card. */
    @Test public void aMissingPlanOrCardLeadsToPurchaseOrCardWhenNothingElseBlocks() {
        FrontDeskService frontDesk = signIn("ben@example.com", "warrior2");
        Date now = new Date();
        Action purchase = action(frontDesk, nextOf(frontDesk, "Hot Power Yoga", now));
        assertEquals("Enroll", purchase.getLabel());
        assertEquals("A plan or pass is required.", purchase.getMessage());
        assertTrue(purchase.isPaymentRequired());

        Action card = action(frontDesk, nextOf(frontDesk, "Restorative Yin", now));
        assertEquals("Add card", card.getLabel());
        assertEquals("A credit card on file is required.", card.getMessage());

        // full as well as needing a plan: the waitlist is what is left
        assertEquals("Join waitlist", action(frontDesk, 1106).getLabel());
    }

    private FrontDeskService signIn(String email, String password) {
        AppComponent app = ((FrontDeskApp) context).appComponent;
        app.getSession().setAuthToken(app.getAuthService().token(app.getConfig().clientId, email, password).toBlocking().first());
        app.getSession().setFranchiseeBaseUrl(String.format(context.getString(R.string.api_set_subdomain), "msy-downtown"));
        return app.getFrontDeskService();
    }

    /** The occurrence as the event screen loads it: with its service and the person's eligibilities. */
    private static EventOccurrence occurrence(FrontDeskService frontDesk, long id) {
        EventOccurrence occurrence = frontDesk.eventOccurrence(id).toBlocking().first().get(0);
        return occurrence.toBuilder()
                .service(frontDesk.service(occurrence.serviceId()).toBlocking().first().get(0))
                .enrollmentEligibility(frontDesk.enrollmentEligibility(id).toBlocking().first().get(0))
                .waitlistEligibility(frontDesk.waitlistEligibility(id).toBlocking().first().get(0))
                .build();
    }

    private static long nextOf(FrontDeskService frontDesk, String name, Date after) {
        for (EventOccurrence occurrence : frontDesk.events().toBlocking().first()) {
            if (occurrence.name().equals(name) && occurrence.startAt().after(after)) {
                return occurrence.id();
            }
        }
        throw new AssertionError("no " + name + " ahead");
    }

    private Status status(FrontDeskService frontDesk, long id, List<Visit> visits, List<WaitlistEntry> waitlist) {
        return StatusFactory.getStatus(occurrence(frontDesk, id), visits, waitlist, context);
    }

    private Action action(FrontDeskService frontDesk, long id) {
        return ActionFactory.create(occurrence(frontDesk, id), Collections.<Visit>emptyList(), context);
    }

    /** The status text and the visible action's label ({@code null}: no action shown). */
    private void check(FrontDeskService frontDesk, long id, List<Visit> visits, List<WaitlistEntry> waitlist, String status, String action) {
        EventOccurrence occurrence = occurrence(frontDesk, id);
        assertEquals("status of " + id, status, StatusFactory.getStatus(occurrence, visits, waitlist, context).getText());
        Action chosen = ActionFactory.create(occurrence, visits, context);
        assertEquals("action of " + id, action, chosen.isVisible() ? chosen.getLabel() : null);
    }

    /** The question the action asks before it runs. */
    private String confirmation(EventOccurrence occurrence, List<Visit> visits) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionFactory.create(occurrence, visits, context).perform(activity, null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
