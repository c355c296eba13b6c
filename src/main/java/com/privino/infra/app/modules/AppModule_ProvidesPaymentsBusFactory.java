package com.privino.infra.app.modules;

import com.privino.payments.PaymentsBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives out a new PaymentsBus on every get(), built by the static AppModule.providesPaymentsBus;
 * no instance is cached here.
 */
public final class AppModule_ProvidesPaymentsBusFactory implements Factory<PaymentsBus> {
	private final AppModule module;

	private AppModule_ProvidesPaymentsBusFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public PaymentsBus get() {
		// A null result throws NullPointerException carrying this message.
		return Preconditions.checkNotNull(
				AppModule.providesPaymentsBus(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PaymentsBus> create(AppModule module) {
		return new AppModule_ProvidesPaymentsBusFactory(module);
	}
}
