/*
 * A sortable, time-bounded model that exposes its underlying EventOccurrence.
 */
package com.privino.infra.model.base;

import com.privino.infra.model.EventOccurrence;

public interface ActiveEventOccurrence extends GroupAble, Comparable<ActiveEventOccurrence> {
    EventOccurrence eventOccurrence();
}
