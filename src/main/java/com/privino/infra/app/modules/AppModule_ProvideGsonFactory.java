package com.privino.infra.app.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Gson by calling the static AppModule.provideGson, so each get() yields a fresh
 * instance configured there without touching the stored module.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
	private final AppModule module;

	private AppModule_ProvideGsonFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public Gson get() {
		// Throws NullPointerException with this message if the provider method ever returns null.
		return Preconditions.checkNotNull(
				AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Gson> create(AppModule module) {
		return new AppModule_ProvideGsonFactory(module);
	}
}
