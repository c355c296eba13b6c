package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.api.FrontDeskService;
import com.privino.infra.sdk.AppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a new AppData on each get() from a Context and a FrontDeskService, each pulled from its
 * provider at that moment.
 */
public final class AppModule_ProvidesAppDataFactory implements Factory<AppData> {
	private final AppModule module;
	private final Provider<Context> contextProvider;
	private final Provider<FrontDeskService> frontDeskServiceProvider;

	private AppModule_ProvidesAppDataFactory(AppModule module, Provider<Context> contextProvider, Provider<FrontDeskService> frontDeskServiceProvider) {
		assert module != null;
		this.module = module;
		// Null providers are caught here only with assertions enabled; otherwise they surface as
		// NullPointerException on the first get().
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert frontDeskServiceProvider != null;
		this.frontDeskServiceProvider = frontDeskServiceProvider;
	}

	@Override
	public AppData get() {
		// Java evaluates arguments left to right, so the Context is fetched first, and a failure
		// there skips the FrontDeskService lookup.
		return Preconditions.checkNotNull(
				AppModule.providesAppData(contextProvider.get(), frontDeskServiceProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AppData> create(AppModule module, Provider<Context> contextProvider, Provider<FrontDeskService> frontDeskServiceProvider) {
		return new AppModule_ProvidesAppDataFactory(module, contextProvider, frontDeskServiceProvider);
	}
}
