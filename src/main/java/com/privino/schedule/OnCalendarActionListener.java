/*
 * Callbacks for choosing a schedule date and for showing or hiding the calendar.
 */
package com.privino.schedule;

import java.util.Date;

public interface OnCalendarActionListener {
  void selectDate(Date date);
  void setCalendarVisible(boolean visible);
}
