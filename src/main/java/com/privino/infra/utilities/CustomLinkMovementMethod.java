/*
 * Intercepts link taps in a TextView. When a finger lifts over a URLSpan and a listener is set,
 * the span's URL goes to the listener and the event is consumed, so the default link handling
 * never runs for it. Every other touch falls through to LinkMovementMethod. The single shared
 * instance carries the one listener field, so each TextView using that instance reports to
 * whichever listener was set last.
 */
package com.privino.infra.utilities;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod instance;

    /**
     * Public and mutable, so assigning it on the shared instance replaces the listener for every
     * view that uses it.
     */
    public OnLinkClickListener linkClickListener;

    public static CustomLinkMovementMethod sharedInstance() {
        if (instance == null) {
            instance = new CustomLinkMovementMethod();
        }
        return instance;
    }

    public interface OnLinkClickListener {
        void onLinkClicked(String url);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean isLinkTapped = false;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps view coordinates to layout coordinates by subtracting padding and adding
            // scroll. For example, a tap at x=50 with 16 px of left padding and scrollX 0 gives
            // layout x 34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // With start equal to end, getSpans returns the clickable spans that cover the tapped
            // character offset.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                for (ClickableSpan link: links) {
                    // Only consumed when a listener is there to handle the URL
                    if (link instanceof URLSpan && linkClickListener != null) {
                        isLinkTapped = true;
                        String url = ((URLSpan) link).getURL();
                        linkClickListener.onLinkClicked(url);
                        break;
                    }
                }
            }
        }

        // Down, move and cancel events always reach here unconsumed, so the superclass still
        // tracks presses and selection.
        if (!isLinkTapped) {
            return super.onTouchEvent(widget, buffer, event);
        } else {
            return true;
        }
    }
}
