/*
 * Captures the app version values, operating system name, OS release, manufacturer, model and
 * Firebase instance id of the running device at construction; CreateDeviceBody sends it under
 * "device".
 */
package com.privino.infra.model.arguments;

import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.annotations.SerializedName;

public class DeviceBody {

    @SuppressWarnings("unused")
    @SerializedName("app_version")
    public final String appVersion;

    @SuppressWarnings("unused")
    @SerializedName("app_version_code")
    public final int appVersionCode;

    @SuppressWarnings("unused")
    public final String os;

    @SuppressWarnings("unused")
    @SerializedName("os_version")
    public final String osVersion;

    @SuppressWarnings("unused")
    public final String manufacturer;

    @SuppressWarnings("unused")
    public final String model;

    @SuppressWarnings("unused")
    @SerializedName("unique_identifier")
    public final String uniqueIdentifier;

    public DeviceBody() {
        appVersion = "3.1.7";
        appVersionCode = 150;
        os = "Android";
        osVersion = android.os.Build.VERSION.RELEASE;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        // FirebaseInstanceId.getInstance() needs the default Firebase app to be initialised first,
        // and the id is fetched on each construction.
        uniqueIdentifier = FirebaseInstanceId.getInstance().getId();
    }
}
