/*
 * Wraps a list of ActiveEventOccurrence values as a BaseModel. create hands the list unchanged to
 * the concrete subclass constructor.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;
import com.privino.infra.model.base.ActiveEventOccurrence;

import java.util.List;

public abstract class ActiveEventOccurrenceData extends BaseModel {

	public abstract List<ActiveEventOccurrence> events();

	public static ActiveEventOccurrenceData create(List<ActiveEventOccurrence> events) {
		return new AutoValue_ActiveEventOccurrenceData(events);
	}
}
