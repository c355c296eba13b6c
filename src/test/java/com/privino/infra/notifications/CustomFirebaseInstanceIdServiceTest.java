package com.privino.infra.notifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.infra.model.arguments.RemoteTokenBody;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;

/** J34: a push token refresh reaches the server for this device and person. */
@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseInstanceIdServiceTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void aRefreshedTokenReplacesTheOneTheServerHeld() throws IOException {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        AppComponent app = ((FrontDeskApp) RuntimeEnvironment.getApplication()).appComponent;
        long device = app.getAppData().getDevice().id();
        app.getFrontDeskService().setRemoteToken(device, 101, new RemoteTokenBody("old-token")).toBlocking().first();

        // The push service tells the app that its token changed.
        Robolectric.buildService(CustomFirebaseInstanceIdService.class).create().startCommand(0, 1).destroy();
        phone.settle();

        String tokens = new OkHttpClient().newCall(new Request.Builder()
                .url(app.getSession().getFranchiseeBaseUrl() + "api/v2/front/devices/" + device + "/people/101/remote_tokens")
                .header("Authorization", "Bearer " + app.getSession().getAuthToken().accessToken())
                .build()).execute().body().string();
        assertEquals("{\"remote_tokens\": [\"" + FirebaseInstanceId.getInstance().getToken() + "\"]}", tokens);
    }
}
