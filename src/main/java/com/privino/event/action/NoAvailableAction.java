/*
 * Provides an inert action that is neither enabled nor visible, shows an empty label and message,
 * and requires no payment. Performing it does nothing.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.pikethirteen.client.mainstreetyoga.R;

public class NoAvailableAction implements Action {
    @Override public boolean isEnabled() {
        return false;
    }

    @Override public boolean isVisible() {
        return false;
    }

    @Override public int getColorRes() {
        return R.color.colorAccent;
    }

    @Override public String getLabel() {
        return "";
    }

    @Override public String getMessage() {
        return "";
    }

    @Override public boolean isPaymentRequired() {
        return false;
    }

    @Override public void perform(Context context, EnrollmentPresenter presenter) {
    }
}
