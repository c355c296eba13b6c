package com.privino.infra.app.modules;

import com.privino.infra.sdk.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.rx.SingleEntityStore;

import javax.inject.Provider;

/**
 * Builds a Logger around the entity store drawn from storeProvider, creating a new Logger on every
 * get().
 */
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
	private final AppModule module;
	private final Provider<SingleEntityStore<Object>> storeProvider;

	private AppModule_ProvideLoggerFactory(AppModule module, Provider<SingleEntityStore<Object>> storeProvider) {
		assert module != null;
		this.module = module;
		assert storeProvider != null;
		this.storeProvider = storeProvider;
	}

	@Override
	public Logger get() {
		// The store is requested anew on each call. Whether loggers share one store depends on the
		// provider passed to create, since AppModule_ProvidesDataStoreFactory builds a new store
		// per get().
		return Preconditions.checkNotNull(
				AppModule.provideLogger(storeProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Logger> create(AppModule module, Provider<SingleEntityStore<Object>> storeProvider) {
		return new AppModule_ProvideLoggerFactory(module, storeProvider);
	}
}
