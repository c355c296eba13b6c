package com.privino.infra.app.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves the module's Application as the Context. Unlike the other factories, it returns the same
 * stored object on every get().
 */
public final class AppModule_ProvidesApplicationContextFactory implements Factory<Context> {
	private final AppModule module;

	private AppModule_ProvidesApplicationContextFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public Context get() {
		// A module built with a null Application fails here, with this message, rather than at
		// construction.
		return Preconditions.checkNotNull(
				module.application, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Context> create(AppModule module) {
		return new AppModule_ProvidesApplicationContextFactory(module);
	}
}
