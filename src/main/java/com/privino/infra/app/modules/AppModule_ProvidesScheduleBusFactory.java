package com.privino.infra.app.modules;

import com.privino.schedule.ScheduleBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates a separate ScheduleBus on each get() via the static AppModule.providesScheduleBus, so
 * two calls yield two buses.
 */
public final class AppModule_ProvidesScheduleBusFactory implements Factory<ScheduleBus> {
	private final AppModule module;

	private AppModule_ProvidesScheduleBusFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ScheduleBus get() {
		// Rejects a null with NullPointerException and this message.
		return Preconditions.checkNotNull(
				AppModule.providesScheduleBus(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ScheduleBus> create(AppModule module) {
		return new AppModule_ProvidesScheduleBusFactory(module);
	}
}
