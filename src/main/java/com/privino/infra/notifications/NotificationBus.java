/*
 * Holds one hot stream that carries parsed push notifications from the messaging service to any
 * subscribers.
 */
package com.privino.infra.notifications;

import com.privino.infra.model.internal.Notification;

import rx.subjects.PublishSubject;

public class NotificationBus {

    public PublishSubject<Notification> notifications;

    public NotificationBus() {

        this.notifications = PublishSubject.create();
    }

}
