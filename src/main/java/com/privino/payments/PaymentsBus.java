/*
 * Carries chosen expiration dates from the picker dialog to subscribers; as a PublishSubject it
 * delivers only dates emitted after a subscriber joins.
 */
package com.privino.payments;

import com.privino.infra.model.base.Model;

import rx.subjects.PublishSubject;

public class PaymentsBus {
  PublishSubject<ExpirationDate> expirationDates = PublishSubject.create();

  public static class ExpirationDate implements Model {
    public final int month;
    public final int year;

    public ExpirationDate(int month, int year) {
      this.month = month;
      this.year = year;
    }
  }
}
