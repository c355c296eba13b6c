package com.privino.webview;

import android.webkit.WebView;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void settingsPagesOpenInTheAppWithTheirTitleAndAddress() throws IOException {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");

        phone.tap("Terms of service");
        assertPage(phone, "Terms of service", "http://msy-downtown.studio.test:8765/support/terms");
        assertTrue(shownPage(phone).contains("Main Street Yoga Downtown: book up to two weeks ahead"));
        phone.back();
        phone.tap("Privacy policy");
        assertPage(phone, "Privacy policy", "http://msy-downtown.studio.test:8765/support/privacy");
        assertTrue(shownPage(phone).contains("Main Street Yoga Downtown keeps your name"));
        phone.back();
        phone.tap("Third-party notices");
        assertPage(phone, "Third-party notices", "file:///android_asset/license_attribution.html");
    }

    /** The page the web view loaded, as the server sends it (the host's WebView renders none). */
    private static String shownPage(Phone phone) throws IOException {
        String url = shadowOf((WebView) phone.activity().findViewById(R.id.webView)).getLastLoadedUrl();
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    private static void assertPage(Phone phone, String title, String url) {
        assertEquals(WebViewActivity.class, phone.activity().getClass());
        assertEquals(title, phone.texts().get(0));
        assertEquals(url, shadowOf((WebView) phone.activity().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
