/*
 * Base for the per-status rules that StatusFactory runs. Each level falls back to the narrower
 * one: matchesWithWaitlist calls matchesWithVisits, which calls matches, which answers false. A
 * subclass therefore overrides only the level whose data it needs, and one that overrides none
 * never matches.
 */
package com.privino.event.status;

import android.content.Context;

import com.privino.infra.model.Visit;
import com.privino.infra.model.WaitlistEntry;
import com.privino.infra.model.base.Schedulable;

import java.util.List;

abstract class StatusChecker {
    protected abstract Status createStatus(Schedulable schedulable, Context context);

    protected boolean matches(Schedulable schedulable) {
        return false;
    }

    protected boolean matchesWithVisits(Schedulable schedulable, List<Visit> visits) {
        return matches(schedulable);
    }

    protected boolean matchesWithWaitlist(Schedulable schedulable, List<Visit> visits, List<WaitlistEntry> waitlist) {
        return matchesWithVisits(schedulable, visits);
    }
}
