package com.privino.infra.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.rx.SingleEntityStore;

import javax.inject.Provider;

/**
 * Produces the reactive entity store by passing the current Context to AppModule.providesDataStore
 * on each get().
 */
public final class AppModule_ProvidesDataStoreFactory implements Factory<SingleEntityStore<Object>> {
	private final AppModule module;
	private final Provider<Context> contextProvider;

	private AppModule_ProvidesDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public SingleEntityStore<Object> get() {
		// Each call opens a fresh database source and store, so a caller wanting one shared store
		// must keep the first result rather than call get() again.
		return Preconditions.checkNotNull(
				AppModule.providesDataStore(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SingleEntityStore<Object>> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvidesDataStoreFactory(module, contextProvider);
	}
}
