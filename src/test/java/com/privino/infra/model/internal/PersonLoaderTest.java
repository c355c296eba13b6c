package com.privino.infra.model.internal;

import com.google.firebase.iid.FirebaseInstanceId;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.app.components.AppComponent;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;

/** J33: logging in registers this device, with the person and its push token, at the business. */
@RunWith(RobolectricTestRunner.class)
public class PersonLoaderTest {

    @Rule public final StubServer server = new StubServer();

    /** What the server holds under the signed-in business's {@code path}. */
    private static String serverHas(AppComponent app, String path) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder()
                .url(app.getSession().getFranchiseeBaseUrl() + "api/v2/front/" + path)
                .header("Authorization", "Bearer " + app.getSession().getAuthToken().accessToken())
                .build()).execute().body().string();
    }

    @Test public void loggingInRegistersTheDeviceWithThePersonAndPushToken() throws IOException {
        new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        AppComponent app = ((FrontDeskApp) RuntimeEnvironment.getApplication()).appComponent;
        String device = "devices/" + app.getAppData().getDevice().id() + "/people";

        assertTrue(serverHas(app, device).contains("\"email\": \"anna@example.com\""));
        assertTrue(serverHas(app, device + "/101/remote_tokens").contains(FirebaseInstanceId.getInstance().getToken()));
    }
}
