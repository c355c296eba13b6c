/*
 * Injects the NotificationBus into the messaging service. create wraps a provider, and
 * injectMembers sets the service's notificationBus field from it. The service calls this during
 * onCreate.
 */
package com.privino.infra.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFirebaseMessagingService_MembersInjector implements MembersInjector<CustomFirebaseMessagingService> {
    private final Provider<NotificationBus> notificationBusProvider;

    private CustomFirebaseMessagingService_MembersInjector(Provider<NotificationBus> notificationBusProvider) {
        assert (notificationBusProvider != null);
        this.notificationBusProvider = notificationBusProvider;
    }

    public static MembersInjector<CustomFirebaseMessagingService> create(Provider<NotificationBus> notificationBusProvider) {
        return new CustomFirebaseMessagingService_MembersInjector(notificationBusProvider);
    }

    @Override
    public final void injectMembers(CustomFirebaseMessagingService customFirebaseMessagingService) {
        if (customFirebaseMessagingService == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's binding decides whether every service shares one bus, and the messaging
        // path needs that sharing to reach subscribers.
        customFirebaseMessagingService.notificationBus = this.notificationBusProvider.get();
    }
}
