/*
 * Declares the two entry points that fill an already created notification service's injected
 * members.
 */
package com.privino.infra.app.components;

import com.privino.infra.notifications.CustomFirebaseInstanceIdService;
import com.privino.infra.notifications.CustomFirebaseMessagingService;

public interface ServiceComponent
{
	void injectInstanceIdService(CustomFirebaseInstanceIdService instanceIdService);

	void injectMessagingService(CustomFirebaseMessagingService messagingService);
}
