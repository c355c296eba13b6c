package com.privino.infra.app.modules;

import com.privino.infra.sdk.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns a new IntentFactory from AppModule on each get(). The provider method needs no inputs,
 * so the stored module is not read.
 */
public final class AppModule_ProvidesIntentFactoryFactory implements Factory<IntentFactory> {
	private final AppModule module;

	private AppModule_ProvidesIntentFactoryFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public IntentFactory get() {
		// Guards against a null from the provider method by throwing NullPointerException with
		// this message.
		return Preconditions.checkNotNull(
				AppModule.providesIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<IntentFactory> create(AppModule module) {
		return new AppModule_ProvidesIntentFactoryFactory(module);
	}
}
