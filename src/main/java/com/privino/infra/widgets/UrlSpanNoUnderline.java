/*
 * A URLSpan that keeps the link color and click handling from URLSpan but draws the text without
 * an underline.
 */
package com.privino.infra.widgets;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class UrlSpanNoUnderline extends URLSpan {

    public UrlSpanNoUnderline(URLSpan urlSpan) {
        super(urlSpan.getURL());
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The super call sets the link color and turns underline on, so the underline must be
        // cleared after it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
