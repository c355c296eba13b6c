package com.privino.infra.api;

import android.content.Context;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.APIError;
import com.privino.infra.model.AppointmentAvailableSlot;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.Franchisee;
import com.privino.infra.model.Invoice;
import com.privino.infra.model.Lease;
import com.privino.infra.model.Plan;
import com.privino.infra.model.PlanProduct;
import com.privino.infra.model.PlanTerms;
import com.privino.infra.model.Restriction;
import com.privino.infra.model.Visit;
import com.privino.infra.model.arguments.CreateBookingBody;
import com.privino.infra.model.arguments.CreateDeviceBody;
import com.privino.infra.model.arguments.CreateInvoiceBody;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.model.arguments.CreatePaymentBody;
import com.privino.infra.model.arguments.UpdateBookingBody;
import com.privino.infra.sdk.Session;
import com.privino.testing.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.HttpException;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The app's services (FrontDeskApp's graph: NetworkModule's, with the app's Config and Session and
 * AppModule's Gson) against the stand-in server, signed in as Anna (person 101) at the Downtown
 * studio of stubs/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontDeskServiceTest {

    @Rule
    public final StubServer server = new StubServer();

    private Context context;
    private FrontDeskService frontDesk;
    private AuthService auth;
    private FranchiseService franchise;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        AppComponent app = ((FrontDeskApp) context).appComponent;
        Session session = app.getSession();
        auth = app.getAuthService();
        frontDesk = app.getFrontDeskService();
        franchise = app.getFranchiseService();
        session.setAuthToken(first(auth.token(app.getConfig().clientId, "anna@example.com", "namaste1")));
        session.setFranchiseeBaseUrl(String.format(context.getString(R.string.api_set_subdomain), "msy-downtown"));
    }

    private static <T> T first(Observable<T> observable) {
        return observable.toBlocking().first();
    }

    private static <T> T one(Observable<List<T>> observable) {
        return first(observable).get(0);
    }

    @Test
    public void aBookingShowsInTheVisitsWhileAFullClassIsRefused() {
        // As UpdateBookingOperation books: a booking, a lease on the class, then completion.
        String booking = one(frontDesk.book(new CreateBookingBody())).id();
        Lease lease = one(frontDesk.createLease(booking, CreateLeaseBody.createFromGroupClass(101, 1101)));
        first(frontDesk.updateBooking(booking, new UpdateBookingBody()));

        Visit visit = one(frontDesk.visits(101, 1101, 100));
        assertEquals(lease.visitId(), visit.id());
        assertEquals(Visit.STATUS_ENROLLED, visit.status());
        assertEquals(1, (int) one(frontDesk.eventOccurrence(1101)).capacityRemaining());

        String other = one(frontDesk.book(new CreateBookingBody())).id();
        try {
            first(frontDesk.createLease(other, CreateLeaseBody.createFromGroupClass(101, 1102)));
            fail("a full class took a booking");
        } catch (HttpException e) {
            assertTrue(APIError.getAPIErrorFromException(context, e).errors().restrictions()
                    .contains(EnrollmentEligibility.RESTRICTION_FULL));
        }
        assertTrue(first(frontDesk.visits(101, 1102, 100)).isEmpty());
    }

    @Test
    public void theModelsReadEveryKindOfRecord() {
        assertEquals(3, first(auth.people()).size());
        List<Franchisee> franchisees = first(franchise.franchisees("account"));
        assertFalse(franchisees.get(2).clientApp());
        assertEquals("Main Street Yoga Downtown", one(frontDesk.franchisee()).name());
        assertEquals("America/New_York", one(frontDesk.business()).timezone());
        assertEquals("Lee", one(frontDesk.me()).lastName());
        assertEquals(1800L, (long) one(frontDesk.services(100)).pricing().invoiceNext().basePrice().priceCents());
        assertEquals("Maya Chen", one(frontDesk.staffMembers()).name());
        assertEquals(-74.006f, one(frontDesk.location(11)).longitude(), 0.0001f);
        assertEquals("Only two spots left.", one(frontDesk.notes(1101)).note());

        // Dates: the class set for 18:00 tomorrow at the studio reads as that instant.
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("America/New_York"));
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH), 18, 0, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        EventOccurrence nearlyFull = one(frontDesk.eventOccurrence(1101));
        assertEquals(tomorrow.getTime(), nearlyFull.startAt());
        assertTrue(one(frontDesk.eventOccurrence(1107)).waitlist().full());

        assertTrue(Restriction.hasRestrictionCode(one(frontDesk.enrollmentEligibility(1104)).restrictions(), "cancelled"));
        assertTrue(Restriction.hasRestrictionCode(one(frontDesk.waitlistEligibility(1106)).restrictions(), "person_already_waitlisted"));
        assertEquals(1106, one(frontDesk.waitlistEntries(101, 100)).eventOccurrence().id());
        assertEquals(1090, one(frontDesk.visits(101, "2000-01-01T00:00:00", 100)).eventOccurrence().id());

        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime());
        AppointmentAvailableSlot slot = one(frontDesk.appointmentAvailableSlots(35, day, "", ""));
        assertEquals("Priya Nair", slot.staffMember().name());
        assertTrue(slot.enrollmentEligibility().canEnroll());

        Plan pack = one(frontDesk.plans(101, "active_with_upcoming", 100));
        assertEquals(7, pack.remainingCount());
        assertEquals(1090, pack.lastVisit().eventOccurrence().id());
        assertEquals(4242, (int) one(frontDesk.formOfPaymentsForUser(101)).lastFour());
        assertTrue(one(frontDesk.formOfPaymentConfig()).payments().creditcard().acceptedCardTypes().contains("visa"));
        assertEquals("billing", one(frontDesk.notificationSettings(2, 101)).category());
        assertTrue(one(frontDesk.createDevice(new CreateDeviceBody())).id() > 0);

        // Buying the class pack: invoice, terms accepted by checkbox, paid with the stored card.
        PlanProduct product = one(frontDesk.planProductsForServiceId(32, 100));
        Invoice invoice = one(frontDesk.createInvoice(new CreateInvoiceBody(product, 101)));
        PlanTerms terms = one(frontDesk.planTerms(invoice.invoiceItems().get(0).detail().id()));
        assertEquals(PlanTerms.TYPE_CHECKBOX, terms.type());
        first(frontDesk.acceptPlanTerms(terms.planId(), terms.id()));
        long card = one(frontDesk.paymentMethodsForInvoice(invoice.id())).formOfPaymentId();
        assertEquals("completed", one(frontDesk.submitPayment(invoice.id(),
                new CreatePaymentBody(invoice.outstandingAmountCents(), card, "creditcard"))).state());
        assertEquals(2, first(frontDesk.plans(101, "active_with_upcoming", 100)).size());
    }
}
