package com.privino.infra.api;

import android.content.Context;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.APIError;
import com.privino.infra.model.EnrollmentEligibility;
import com.privino.infra.model.Lease;
import com.privino.infra.model.Visit;
import com.privino.infra.model.arguments.CreateBookingBody;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.model.arguments.UpdateBookingBody;
import com.privino.infra.sdk.Session;
import com.privino.testing.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.HttpException;
import rx.Observable;

import static org.junit.Assert.assertEquals;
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
}
