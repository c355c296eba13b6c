/*
 * Represents enrollment blocked by eligibility restrictions. The action stays invisible and does
 * nothing when performed, yet reports itself enabled and payment-required and exposes a localized
 * enrollment-not-possible message. Its nested checker matches whenever the eligibility carries at
 * least one model restriction.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.event.enrollment.EnrollmentPresenter;
import com.privino.infra.model.base.Schedulable;
import com.pikethirteen.client.mainstreetyoga.R;

class NotPossibleAction implements Action {
    protected final Context context;

    NotPossibleAction(Context context) {
        this.context = context;
    }

    @Override public void perform(Context context, EnrollmentPresenter presenter) {
    }

    @Override public boolean isEnabled() {
        return true;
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

    @Override public boolean isPaymentRequired() {
        return true;
    }

    @Override public String getMessage() {
        return context.getResources().getString(R.string.default_enrollment_not_possible);
    }

    static class ActionChecker extends com.privino.event.action.ActionChecker {
        /**
         * Each link of the chain is null-checked before size(), so missing eligibility or a null
         * restriction list yields false rather than an exception. An empty list also yields false.
         */
        @Override protected boolean matches(Schedulable eventData) {
            return eventData.enrollmentEligibility() != null && eventData.enrollmentEligibility()
                .modelRestrictions() != null && eventData.enrollmentEligibility()
                .modelRestrictions()
                .size() > 0;
        }

        @Override
        protected Action createAction(Schedulable eventData, Context context) {
            return new NotPossibleAction(context);
        }
    }
}
