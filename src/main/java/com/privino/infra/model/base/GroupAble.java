/*
 * A model with start and end Dates, extended by ActiveEventOccurrence and Schedulable.
 */
package com.privino.infra.model.base;

import java.util.Date;

public interface GroupAble extends Model {
    Date startAt();

    Date endAt();
}
