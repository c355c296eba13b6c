/*
 * A TextView whose links draw without underlines. Its spannable factory creates
 * SpannableNoUnderline buffers, and these replace each URLSpan passed to setSpan with a
 * UrlSpanNoUnderline carrying the same URL. Spans of any other type are stored unchanged.
 */
package com.privino.infra.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.AttributeSet;

public class TextViewNoUnderline extends AppCompatTextView {

    public TextViewNoUnderline(Context context) {
        this(context, null);
    }

    public TextViewNoUnderline(Context context, AttributeSet attributeSet) {
        // Passing textViewStyle as the default keeps the theme's TextView styling, which a 0
        // default would drop.
        this(context, attributeSet, android.R.attr.textViewStyle);
    }

    public TextViewNoUnderline(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The factory holds no state, so one lazily created instance is shared by every view.
        setSpannableFactory(Factory.sharedInstance());
    }

    private static class Factory extends Spannable.Factory {

        private static Factory instance;

        public static Factory sharedInstance() {
            if (instance == null) {
                instance = new Factory();
            }
            return instance;
        }

        @Override
        public Spannable newSpannable(CharSequence charSequence) {
            return new SpannableNoUnderline(charSequence);
        }
    }

    private static class SpannableNoUnderline extends SpannableString {

        SpannableNoUnderline(CharSequence charSequence) {
            super(charSequence);
        }

        @Override
        public void setSpan(Object what, int start, int end, int flags) {
            // Other span types pass through untouched. A URLSpan is swapped for a copy that keeps
            // only its URL.
            super.setSpan(what instanceof URLSpan ? new UrlSpanNoUnderline((URLSpan) what) : what,
                    start, end, flags);
        }
    }
}
