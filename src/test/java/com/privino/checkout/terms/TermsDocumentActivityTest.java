/*
 * Drives a simulated phone under Robolectric through login and plan selection, then checks that
 * the terms screen appears, that signing it opens the invoice showing the chosen plan, and that
 * after going back the purchasing workflow singleton holds no terms screen among its status
 * callbacks.
 */
package com.privino.checkout.terms;

import com.privino.checkout.InvoiceActivity;
import com.privino.infra.workflows.PurchasingWorkflow;
import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TermsDocumentActivityTest {

    /**
     * As a JUnit rule, its setup and teardown wrap each test method.
     */
    @Rule public final StubServer server = new StubServer();

    @Test public void signingTheDocumentLeadsToCheckout() throws Exception {
        Phone phone = new Phone().launch().logIn("ben@example.com", "warrior2", "Main Street Yoga Downtown");
        phone.tap("More");
        phone.tap("Plans and passes");
        phone.tap("Buy a plan or pass");
        phone.tap("Unlimited Monthly");
        phone.tap("Continue");
        // Continuing past a plan must land on the terms screen before any invoice.
        assertEquals(TermsDocumentActivity.class, phone.activity().getClass());

        phone.link("Sign");
        assertEquals(InvoiceActivity.class, phone.activity().getClass());
        assertTrue(phone.texts().contains("Unlimited Monthly"));
        // once closed, the document screen no longer hears from the workflow
        phone.back();
        // The callback list is read by reflection, so this test depends on the field name
        // statusCallbacks and on the field holding a List.
        List<?> callbacks = ReflectionHelpers.getField(PurchasingWorkflow.getInstance(), "statusCallbacks");
        assertFalse(callbacks.stream().anyMatch(TermsDocumentActivity.class::isInstance));
    }
}
