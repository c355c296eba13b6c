/*
 * Picks the one Action to show for a Schedulable by asking an ordered list of checkers in turn.
 * The first checker that matches builds its Action from the item and the Context. When no checker
 * matches, a shared fallback is returned.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

/**
 * The factory used to obtain the Action for a given Schedulable
 * item.
 */
public class ActionFactory {
    /**
     * The same single instance is returned for every item that no checker matches.
     */
    private static final Action NO_AVAILABLE_ACTION = new NoAvailableAction();

    /**
     * Order sets precedence. For example, an occurrence whose warnings include
     * credit_card_required matches EnrollRequireCardAction before EnrollAction, even when it could
     * enroll. The course and cancelled checks come first, so a course or cancelled occurrence
     * never gets an enroll or cancel action.
     */
    private static final ActionChecker[] CHECKERS = new ActionChecker[] {
            new CourseAction.ActionChecker(),
            new CancelledAction.ActionChecker(),
            new LateCancelledAction.ActionChecker(),
            new EnrollRequireCardAction.ActionChecker(),
            new EnrollRequirePurchaseAction.ActionChecker(),
            new EnrollAction.ActionChecker(),
            new BookRequireCardAction.ActionChecker(),
            new BookRequirePurchaseAction.ActionChecker(),
            new BookAction.ActionChecker(),
            new WaitlistAction.ActionChecker(),
            new LateCancelEnrollmentAction.ActionChecker(),
            new LateCancelBookingAction.ActionChecker(),
            new CancelEnrollmentAction.ActionChecker(),
            new CancelBookingAction.ActionChecker(),
            new CancelWaitlistAction.ActionChecker(),
            new NotPossibleAction.ActionChecker()
    };

    public static Action create(final Schedulable schedulable,
            final List<Visit> bookedVisits, final Context context) {
        for (ActionChecker checker : CHECKERS) {
            if (checker.matchesWithVisits(schedulable, bookedVisits))
                return checker.createAction(schedulable, context);
        }

        return NO_AVAILABLE_ACTION;
    }
}
