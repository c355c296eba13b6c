package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.sdk.FilterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new FilterData from the Context supplied by contextProvider on every get().
 */
public final class AppModule_ProvidesFiltersFactory implements Factory<FilterData> {
	private final AppModule module;
	private final Provider<Context> contextProvider;

	private AppModule_ProvidesFiltersFactory(AppModule module, Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public FilterData get() {
		// The Context is fetched on each call and not cached. A null FilterData raises
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				AppModule.providesFilters(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Sole way to build the factory, as the constructor is private.
	 */
	public static Factory<FilterData> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvidesFiltersFactory(module, contextProvider);
	}
}
