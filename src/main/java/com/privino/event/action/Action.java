/*
 * Describes one action a user can take on a schedulable item: whether and how it is shown, its
 * label and message, and what performing it does.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;

/**
 * The actions for a given schedulable item.
 */
public interface Action {
    boolean isEnabled();

    boolean isVisible();

    int getColorRes();

    String getLabel();

    String getMessage();

    boolean isPaymentRequired();

    void perform(Context context, EnrollmentPresenter presenter);
}
