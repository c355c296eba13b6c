package com.privino.services;

import com.privino.infra.model.Service;

/**
 * Interface used for relaying an action on an
 * item accessory.
 */

public interface AccessoryActionListener {
    /**
     * Receives the Service whose accessory was acted on.
     */
    void onAccessoryAction(Service service);
}
