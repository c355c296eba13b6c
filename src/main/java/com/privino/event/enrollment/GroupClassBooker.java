/*
 * Booker for group-class occurrences; its only addition is the lease request, built from the
 * client id and the occurrence's id.
 */
package com.privino.event.enrollment;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.model.EventOccurrence;
import com.privino.infra.model.arguments.CreateLeaseBody;
import com.privino.infra.sdk.AppData;

public class GroupClassBooker extends Booker<EventOccurrence> {
  public GroupClassBooker(FrontDeskService frontDeskService, AppData appData, long clientId, EventOccurrence schedulable) {
    super(frontDeskService, appData, clientId, schedulable);
  }

  @Override
  protected final CreateLeaseBody buildLeaseBody() {
    return CreateLeaseBody.createFromGroupClass(clientId, schedulable.id());
  }
}
