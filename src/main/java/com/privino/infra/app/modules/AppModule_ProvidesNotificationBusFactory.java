package com.privino.infra.app.modules;

import com.privino.infra.notifications.NotificationBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gives out a new NotificationBus on each get(). Two calls yield two separate buses, so parts that
 * must share one bus need the same instance passed along.
 */
public final class AppModule_ProvidesNotificationBusFactory implements Factory<NotificationBus> {
	private final AppModule module;

	private AppModule_ProvidesNotificationBusFactory(AppModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public NotificationBus get() {
		return Preconditions.checkNotNull(
				AppModule.providesNotificationBus(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * The module argument is only asserted non-null and stored.
	 */
	public static Factory<NotificationBus> create(AppModule module) {
		return new AppModule_ProvidesNotificationBusFactory(module);
	}
}
