package com.privino.infra.app;

import com.privino.infra.model.LogEntry;
import com.privino.infra.model.LogEntryType;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** J36: the application's components share one graph, whose Logger keeps entries in the store. */
@RunWith(RobolectricTestRunner.class)
public class FrontDeskAppTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void whatTheScreensLogIsKeptInTheAppsStore() {
        new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");

        FrontDeskApp app = (FrontDeskApp) RuntimeEnvironment.getApplication();
        assertEquals(1, app.appComponent.getLogger().store.select(LogEntry.class)
                .where(LogEntryType.EVENT_MESSAGE.eq("login_sucess")).get().toList().size());
    }
}
