package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.sdk.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new Session from the current Context on every get(), so two calls produce two Session
 * objects.
 */
public final class AppModule_ProvidesSessionFactory implements Factory<Session> {
	private final AppModule module;
	private final Provider<Context> contextProvider;

	private AppModule_ProvidesSessionFactory(AppModule module, Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public Session get() {
		// contextProvider is asked each time. A null Session is rejected with
		// NullPointerException, while a null Context goes straight to the Session constructor.
		return Preconditions.checkNotNull(
				AppModule.providesSession(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Session> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvidesSessionFactory(module, contextProvider);
	}
}
