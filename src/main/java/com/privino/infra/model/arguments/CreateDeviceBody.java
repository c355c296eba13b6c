/*
 * Wraps a DeviceBody, filled from the running device when constructed, under the "device" key.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

public class CreateDeviceBody {

    @SuppressWarnings("unused")
    @SerializedName("device")
    public final DeviceBody deviceBody;

    public CreateDeviceBody() {
        deviceBody = new DeviceBody();
    }
}
