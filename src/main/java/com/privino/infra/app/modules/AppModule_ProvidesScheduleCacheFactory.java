package com.privino.infra.app.modules;

import com.privino.infra.sdk.ScheduleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a fresh, separate ScheduleCache on each get() through AppModule.providesScheduleCache,
 * and nothing here holds on to it.
 */
public final class AppModule_ProvidesScheduleCacheFactory implements Factory<ScheduleCache> {
	private final AppModule module;

	private AppModule_ProvidesScheduleCacheFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public ScheduleCache get() {
		return Preconditions.checkNotNull(
				AppModule.providesScheduleCache(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The module is asserted non-null only when assertions are on, then stored; get() does not use
	 * it.
	 */
	public static Factory<ScheduleCache> create(AppModule module) {
		return new AppModule_ProvidesScheduleCacheFactory(module);
	}
}
