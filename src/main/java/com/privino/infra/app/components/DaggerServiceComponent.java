/*
 * Fills the dependencies of the two notification service classes from an already built
 * AppComponent. A Builder carries that AppComponent into the constructor. initialize wraps four of
 * its getters in forwarding providers, and those providers feed two member injectors, one per
 * service. The inject methods hand a service to its injector, which pulls each value from the
 * AppComponent at that moment, so nothing is fetched until a service is injected.
 */
package com.privino.infra.app.components;

import com.privino.infra.notifications.CustomFirebaseInstanceIdService;
import com.privino.infra.notifications.CustomFirebaseInstanceIdService_MembersInjector;
import com.privino.infra.notifications.CustomFirebaseMessagingService;
import com.privino.infra.notifications.CustomFirebaseMessagingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent
{
	/**
	 * These providers are set only in initialize, and each one reads the AppComponent on every
	 * get() rather than holding a value.
	 */
	private javax.inject.Provider<com.privino.infra.sdk.Session> sessionProvider;

	private javax.inject.Provider<com.privino.infra.sdk.AppData> appDataProvider;

	private javax.inject.Provider<com.privino.infra.api.FrontDeskService>
		frontDeskServiceProvider;

	private javax.inject.Provider<com.privino.infra.notifications.NotificationBus>
		notificationBusProvider;

	private dagger.MembersInjector<com.privino.infra.notifications
			.CustomFirebaseInstanceIdService>
		instanceIdServiceInjector;

	private dagger.MembersInjector<com.privino.infra.notifications
			.CustomFirebaseMessagingService>
		messagingServiceInjector;

	private DaggerServiceComponent(Builder builder) {
		// Checked only when Java assertions are enabled; otherwise a null builder fails with
		// NullPointerException at the first read of builder.appComponent in initialize.
		assert builder != null;
		initialize(builder);
	}

	// Public entry point, used once the builder's app component has been set.
	public DaggerServiceComponent(Builder builder, byte unused) {
		this(builder);
	}

	/**
	 * The returned Builder's appComponent stays null until the caller assigns it. A null one is
	 * not rejected here and surfaces as NullPointerException only when a service is injected.
	 */
	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {

		this.sessionProvider = new com_privino_infra_app_components_AppComponent_session(
				builder.appComponent);

		this.appDataProvider = new com_privino_infra_app_components_AppComponent_appData(
				builder.appComponent);

		this.frontDeskServiceProvider =
				new com_privino_infra_app_components_AppComponent_frontDeskService(
						builder.appComponent);

		this.notificationBusProvider =
				new com_privino_infra_app_components_AppComponent_notificationBus(
						builder.appComponent);

		// The injectors take the provider fields as values, so the four assignments above must
		// come first; moved below this point, the injectors would capture null providers. Only the
		// instance-id injector uses session, app data and front desk, while the messaging injector
		// gets the notification bus alone.
		this.instanceIdServiceInjector = CustomFirebaseInstanceIdService_MembersInjector.create(
				appDataProvider, sessionProvider, frontDeskServiceProvider);

		this.messagingServiceInjector = CustomFirebaseMessagingService_MembersInjector.create(
				notificationBusProvider);
	}

	@Override
	public void injectInstanceIdService(CustomFirebaseInstanceIdService service) {
		// Each call re-runs the injector, so injecting the same service twice asks the
		// AppComponent again for every value.
		instanceIdServiceInjector.injectMembers(service);
	}

	@Override
	public void injectMessagingService(CustomFirebaseMessagingService service) {
		messagingServiceInjector.injectMembers(service);
	}

	public static final class Builder {
		private Builder() {}

		/**
		 * Public and mutable with no setter or check, and read only by initialize.
		 */
		public AppComponent appComponent;
	}

	/**
	 * Forwards to AppComponent.getSession() on every get(); nothing is cached in this class. A null
	 * result throws NullPointerException with the message below.
	 */
	private static class com_privino_infra_app_components_AppComponent_session
			implements
			javax.inject.Provider<com.privino.infra.sdk.Session> {
		private final AppComponent appComponent;

		com_privino_infra_app_components_AppComponent_session(
				AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.privino.infra.sdk.Session get() {
			return Preconditions.checkNotNull(
					appComponent.getSession(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same forwarding pattern as the session provider, here for AppData.
	 */
	private static class com_privino_infra_app_components_AppComponent_appData
			implements
			javax.inject.Provider<com.privino.infra.sdk.AppData> {
		private final AppComponent appComponent;

		com_privino_infra_app_components_AppComponent_appData(
				AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.privino.infra.sdk.AppData get() {
			return Preconditions.checkNotNull(
					appComponent.getAppData(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same forwarding pattern again, for FrontDeskService.
	 */
	private static class com_privino_infra_app_components_AppComponent_frontDeskService
			implements
			javax.inject.Provider<com.privino.infra.api.FrontDeskService> {
		private final AppComponent appComponent;

		com_privino_infra_app_components_AppComponent_frontDeskService(
				AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.privino.infra.api.FrontDeskService get() {
			return Preconditions.checkNotNull(
					appComponent.getFrontDeskService(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same forwarding pattern for NotificationBus; the messaging injector is its only user here.
	 */
	private static class com_privino_infra_app_components_AppComponent_notificationBus
			implements
			javax.inject.Provider<com.privino.infra.notifications.NotificationBus> {
		private final AppComponent appComponent;

		com_privino_infra_app_components_AppComponent_notificationBus(
				AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.privino.infra.notifications.NotificationBus get() {
			return Preconditions.checkNotNull(
					appComponent.getNotificationBus(),
					"Cannot return null from a non-@Nullable component method");
		}
	}
}
