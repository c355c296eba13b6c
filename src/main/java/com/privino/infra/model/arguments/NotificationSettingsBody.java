/*
 * Collects notification settings into a list sent as "notification_settings"; addSetting appends
 * in call order, and duplicates or null entries are not rejected.
 */
package com.privino.infra.model.arguments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsBody {
    @SuppressWarnings("unused")
    @SerializedName("notification_settings")
    public List<NotificationSettingBody> notificationSettings = new ArrayList<>();

    public void addSetting(NotificationSettingBody body) {
        notificationSettings.add(body);
    }
}
