/*
 * Narrows TextWatcher to one abstract String callback; the before and after hooks do nothing, and
 * subclasses cannot override the CharSequence form.
 */
package com.privino.franchise.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands subclasses only the new text, as a String, on every change.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    public abstract void onTextChanged(String s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not just the changed range, on every change.
        onTextChanged(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
