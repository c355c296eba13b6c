package com.privino.infra.app.modules;

import com.privino.infra.sdk.CalendarEventCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out a new CalendarEventCache from AppModule on each get(), so two calls never return the
 * same cache object.
 */
public final class AppModule_ProvidesCalendarEventCacheFactory implements Factory<CalendarEventCache> {
	private final AppModule module;

	private AppModule_ProvidesCalendarEventCacheFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public CalendarEventCache get() {
		return Preconditions.checkNotNull(
				AppModule.providesCalendarEventCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The module is stored, but the provider method that get() calls is static.
	 */
	public static Factory<CalendarEventCache> create(AppModule module) {
		return new AppModule_ProvidesCalendarEventCacheFactory(module);
	}
}
