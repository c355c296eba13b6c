package com.privino.webview;

import android.webkit.WebView;

import com.pikethirteen.client.mainstreetyoga.R;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void settingsPagesOpenInTheAppWithTheirTitleAndAddress() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Settings");

        phone.tap("Terms of service");
        assertPage(phone, "Terms of service", "http://msy-downtown.studio.test:8765/support/terms");
        phone.back();
        phone.tap("Privacy policy");
        assertPage(phone, "Privacy policy", "http://msy-downtown.studio.test:8765/support/privacy");
        phone.back();
        phone.tap("Third-party notices");
        assertPage(phone, "Third-party notices", "file:///android_asset/license_attribution.html");
    }

    private static void assertPage(Phone phone, String title, String url) {
        assertEquals(WebViewActivity.class, phone.activity().getClass());
        assertEquals(title, phone.texts().get(0));
        assertEquals(url, shadowOf((WebView) phone.activity().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
