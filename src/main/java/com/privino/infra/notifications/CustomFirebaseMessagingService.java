package com.privino.infra.notifications;

import android.support.v4.util.ArrayMap;

import com.privino.infra.api.GsonAdapterFactory;
import com.privino.infra.app.FrontDeskApp;
import com.privino.infra.model.internal.Notification;
import com.privino.infra.model.internal.NotificationAction;
import com.privino.infra.sdk.ErrorLogger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.zza;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * Turns each incoming message into a Notification and publishes it on the injected
 * NotificationBus.
 */
public class CustomFirebaseMessagingService extends FirebaseMessagingService {

    NotificationBus notificationBus;

    @Override
    public void onCreate() {
        super.onCreate();
        FrontDeskApp app = (FrontDeskApp) this.getApplication();
        app.serviceComponent.inject(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // A fresh Gson with the app's adapter factory is built per message, so NotificationAction
        // deserializes the same way as API models.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory()).create();

        try {
            // Build the data map from the message bundle, skipping reserved keys
            if (remoteMessage.aTk == null) {
                remoteMessage.aTk = new ArrayMap<>();
                for (String str : remoteMessage.aTj.keySet()) {
                    Object value = remoteMessage.aTj.get(str);
                    // Only String values are copied; entries of any other type never reach the
                    // data map.
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                            remoteMessage.aTk.put(str, stringValue);
                        }
                    }
                }
            }
            Map map = remoteMessage.aTk;
            // The "actionable" entry carries the action as a JSON string. A missing entry gives a
            // null action.
            NotificationAction notificationAction = gson.fromJson((String) map.get("actionable"), NotificationAction.class);
            Notification.Builder builder = Notification.builder().action(notificationAction);

            if (remoteMessage.aTl == null && zza.y(remoteMessage.aTj)) {
                remoteMessage.aTl = new RemoteMessage.Notification(remoteMessage.aTj, (byte) 0);
            }
            // Any failure from parsing through publishing, including a missing notification part,
            // ends in the catch below, and nothing is published.
            final Notification message = builder.message(remoteMessage.aTl.aTp).build();
            // Subscribers receive this on the service's thread.
            this.notificationBus.notifications.onNext(message);
        } catch (Exception e) {
            ErrorLogger.logException(e, "Unable to parse notification");
        }
    }
}
