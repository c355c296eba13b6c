/*
 * Callback receiving the Schedulable to quick-enroll in, occurrence or slot.
 */
package com.privino.event.enrollment;

import com.privino.infra.model.base.Schedulable;

public interface OnQuickEnrollmentListener {
  void onQuickEnroll(Schedulable schedulable);
}
