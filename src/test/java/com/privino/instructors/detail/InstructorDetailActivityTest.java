package com.privino.instructors.detail;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.privino.testing.Phone;
import com.privino.testing.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30: an instructor's detail, from the instructor's link on a class (text laid out as drawn, to find the link). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstructorDetailActivityTest {

    @Rule public final StubServer server = new StubServer();

    @Test public void theInstructorsLinkOnAClassShowsTheInstructor() {
        Phone phone = new Phone().launch().logIn("anna@example.com", "namaste1", "Main Street Yoga Downtown");
        phone.tap("Vinyasa Flow");
        tapWord((TextView) phone.find("with Maya Chen", false), "Maya");
        phone.settle();
        assertEquals("InstructorDetailActivity", phone.activity().getClass().getSimpleName());
        assertTrue(phone.texts().contains("Maya Chen"));
        assertTrue(phone.texts().contains("Maya teaches flowing vinyasa and has practised for fifteen years."));
    }

    /** Touches the text where {@code word} is written, as a finger on a link does. */
    private static void tapWord(TextView text, String word) {
        int offset = text.getText().toString().indexOf(word);
        int line = text.getLayout().getLineForOffset(offset);
        float x = text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(offset) + 1;
        float y = text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
