package com.privino.infra.app.modules;

import android.content.Context;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.infra.api.AuthService;
import com.privino.infra.api.FrontDeskService;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.AuthToken;
import com.privino.infra.model.Business;
import com.privino.infra.model.LogEntry;
import com.privino.infra.model.Service;
import com.privino.infra.sdk.Config;
import com.privino.infra.sdk.Session;
import com.privino.testing.StubServer;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.requery.rx.SingleEntityStore;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The network core as the app joins it (FrontDeskApp's graph: NetworkModule's client and services,
 * the app's Config, Session and Logger, AppModule's Gson) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    @ClassRule
    public static final StubServer SERVER = new StubServer();

    private Context context;
    private Config config;
    private Session session;
    private SingleEntityStore<Object> store;
    private AuthService authService;
    private FrontDeskService frontDeskService;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppComponent app = ((FrontDeskApp) context).appComponent;
        config = app.getConfig();
        session = app.getSession();
        store = app.getLogger().store;
        authService = app.getAuthService();
        frontDeskService = app.getFrontDeskService();
    }

    @Test
    public void logsInAndReadsTheBusinessAndItsServices() {
        AuthToken token = authService.token(config.clientId, "anna@example.com", "namaste1")
                .toBlocking().first();
        session.setAuthToken(token);
        // The studio the person picked, as LoginPresenter.setFranchiseeSubdomain points the session.
        session.setFranchiseeBaseUrl(String.format(context.getString(R.string.api_set_subdomain), "msy-downtown"));

        Business business = frontDeskService.business().toBlocking().first().get(0);
        List<Service> services = frontDeskService.services(100).toBlocking().first();

        assertEquals("Main Street Yoga Downtown", business.name());
        assertEquals("Vinyasa Flow", services.get(0).name());
        assertEquals(5, services.size());
    }

    @Test
    public void refusesAWrongPasswordAndLogsTheFailedCall() {
        try {
            authService.token(config.clientId, "anna@example.com", "wrong").toBlocking().first();
            fail("a wrong password gave a token");
        } catch (HttpException e) {
            assertEquals(400, e.code());
            // LoginPresenter tells rejected credentials from a lost connection by this.
            assertTrue(e.getMessage().contains("400"));
        }
        assertEquals(1, (int) store.count(LogEntry.class).get().value());
    }
}
