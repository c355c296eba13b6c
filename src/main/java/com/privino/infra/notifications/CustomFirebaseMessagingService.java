/*
 * Turns an incoming Firebase message into a Notification and publishes it on the shared
 * NotificationBus. The bus is injected in onCreate. Each message gives its action from the JSON in
 * the "actionable" data entry and its text from the notification body. Any failure while parsing
 * or building drops that message after logging it.
 */
package com.privino.infra.notifications;

import com.privino.infra.api.GsonAdapterFactory;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.model.internal.Notification;
import com.privino.infra.model.internal.NotificationAction;
import com.privino.infra.sdk.ErrorLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    NotificationBus notificationBus;

    @Override
    public void onCreate() {
        super.onCreate();
        FrontDeskApp app = (FrontDeskApp) this.getApplication();
        app.serviceComponent.injectMessagingService(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // A new Gson with the app's adapter factory is built for every message, so it matches how
        // the rest of the app parses models.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory()).create();

        try {
            // The data map holds the message's String entries, without the reserved keys
            Map<String, String> data = remoteMessage.getData();
            // If the "actionable" key is absent, data.get returns null and Gson returns null, so
            // the notification is built with a null action.
            NotificationAction notificationAction = gson.fromJson(data.get("actionable"), NotificationAction.class);
            Notification.Builder builder = Notification.builder().action(notificationAction);

            // A message without a notification part makes getNotification return null. The
            // resulting exception is caught below and the message is discarded.
            final Notification notification = builder.message(remoteMessage.getNotification().getBody()).build();
            // A PublishSubject delivers only to observers subscribed at this moment, so a
            // notification that arrives with no subscriber is not replayed later.
            this.notificationBus.notifications.onNext(notification);
        } catch (Exception e) {
            ErrorLogger.logException(e, "Unable to parse notification");
        }
    }
}
