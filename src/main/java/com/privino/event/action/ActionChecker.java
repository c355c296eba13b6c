/*
 * Base class for rules that pick an Action for a Schedulable: the factory calls matchesWithVisits
 * and, when it returns true, calls createAction.
 */
package com.privino.event.action;

import android.content.Context;

import com.privino.infra.model.Visit;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

abstract class ActionChecker {
    /**
     * Never matches by default, so a subclass must override this or matchesWithVisits before it
     * can be chosen.
     */
    protected boolean matches(Schedulable schedulable) {
        return false;
    }

    protected boolean matchesWithVisits(Schedulable schedulable,
            List<Visit> bookedVisits) {
        return matches(schedulable);
    }

    protected abstract Action createAction(Schedulable schedulable,
            Context context);
}
