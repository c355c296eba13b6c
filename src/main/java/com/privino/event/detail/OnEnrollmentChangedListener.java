/*
 * Declares callbacks for a visit update, a data refresh, a cancellation and toggling the enrolling
 * state.
 */
package com.privino.event.detail;

import com.privino.infra.model.Visit;

public interface OnEnrollmentChangedListener {

    void onVisitUpdated(Visit updatedVisit);

    void onDataRefreshed();

    void onCancelled();

    void setEnrolling(boolean enrolling);
}
