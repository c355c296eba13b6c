/*
 * Dagger members injector that fills ExpirationDatePickerDialog's package-private paymentsBus
 * field from a provider whenever injectMembers is called.
 */
package com.privino.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpirationDatePickerDialog_MembersInjector
    implements MembersInjector<ExpirationDatePickerDialog> {
  private final Provider<PaymentsBus> paymentsBusProvider;

  private ExpirationDatePickerDialog_MembersInjector(Provider<PaymentsBus> paymentsBusProvider) {
    assert paymentsBusProvider != null;
    this.paymentsBusProvider = paymentsBusProvider;
  }

  public static MembersInjector<ExpirationDatePickerDialog> create(
      Provider<PaymentsBus> paymentsBusProvider) {
    return new ExpirationDatePickerDialog_MembersInjector(paymentsBusProvider);
  }

  @Override
  public void injectMembers(ExpirationDatePickerDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each dialog gets whatever the provider's
    // binding yields at that moment.
    instance.paymentsBus = paymentsBusProvider.get();
  }
}
