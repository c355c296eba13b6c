/*
 * Holds the expiration picker's month and year, defaulting to month 1 and the current year.
 */
package com.privino.payments;

import android.databinding.ObservableInt;

import com.privino.infra.app.BaseViewModel;

import java.util.Calendar;

public class ExpirationDatePickerDialogViewModel extends BaseViewModel {
  public final ObservableInt month = new ObservableInt(Calendar.JANUARY + 1);
  /**
   * Must stay above year: field initializers run in order, and year's initializer calls
   * currentYear, which reads calendar.
   */
  public final Calendar calendar = Calendar.getInstance();
  public final ObservableInt year = new ObservableInt(currentYear());

  public final int currentYear() {
    return calendar.get(Calendar.YEAR);
  }
}
