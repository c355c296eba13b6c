// Stand-in for Firebase's RemoteMessage (Google's push service can't be had here): a push message
// held as a Bundle, with its data entries and its notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  /** The String entries, without the keys that the push service itself uses. */
  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
          && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
        data.put(key, (String) value);
      }
    }
    return data;
  }

  /** The notification part, or null for a message that only carries data. */
  public Notification getNotification() {
    for (String key : bundle.keySet()) {
      if (key.startsWith("gcm.notification.")) {
        // Only the body is kept, unlike Firebase's Notification, which also carries the title,
        // icon and other fields.
        return new Notification(bundle.getString("gcm.notification.body"));
      }
    }
    return null;
  }

  public static class Notification {
    private final String body;

    Notification(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
