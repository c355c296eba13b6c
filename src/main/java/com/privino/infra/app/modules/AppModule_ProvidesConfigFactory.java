package com.privino.infra.app.modules;

import android.content.Context;

import com.privino.infra.sdk.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new Config from the Context supplied by contextProvider each time get() is called.
 */
public final class AppModule_ProvidesConfigFactory implements Factory<Config> {
	private final AppModule module;
	private final Provider<Context> contextProvider;

	private AppModule_ProvidesConfigFactory(AppModule module, Provider<Context> contextProvider) {
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public Config get() {
		// Only a null Config is rejected here, by NullPointerException with this message. A null
		// Context is passed straight to the Config constructor.
		return Preconditions.checkNotNull(
				AppModule.providesConfig(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * create is the only way to build this factory, since the constructor is private.
	 */
	public static Factory<Config> create(AppModule module, Provider<Context> contextProvider) {
		return new AppModule_ProvidesConfigFactory(module, contextProvider);
	}
}
