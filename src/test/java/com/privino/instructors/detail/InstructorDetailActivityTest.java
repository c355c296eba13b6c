/*
 * Checks that tapping the instructor's name on a class opens InstructorDetailActivity with that
 * instructor's name and bio.
 */
package com.privino.instructors.detail;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An instructor's detail, from the instructor's link on a class. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstructorDetailActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theInstructorsLinkOnAClassShowsTheInstructor() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Vinyasa Flow");
        phone.tap("Maya Chen");
        // The activity is matched by its simple name as a string, so this file doesn't import its
        // class.
        assertEquals("InstructorDetailActivity", phone.activity().getClass().getSimpleName());
        assertTrue(phone.texts().contains("Maya Chen"));
        assertTrue(phone.texts().contains("Maya teaches flowing vinyasa and has practised for fifteen years."));
    }
}
