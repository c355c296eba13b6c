/*
 * Reads and writes a notification, an action plus a message, as a JSON object through Gson. The
 * type adapter hands each field to the adapter Gson supplies for its type. Reading starts from
 * per-adapter defaults, which the chained setters can change before use.
 */
package com.privino.infra.model.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Notification extends $$AutoValue_Notification {

  /**
   * Only forwards both values to the parent constructor; the adapter builds instances through the
   * concrete AutoValue_Notification.
   */
  $AutoValue_Notification(
      NotificationAction action,
      String message) {
    super(action, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Notification> {

    private final TypeAdapter<NotificationAction> actionAdapter;
    private final TypeAdapter<String> messageAdapter;

    /**
     * Used for keys absent from the JSON; both start as null.
     */
    private NotificationAction defaultAction = null;
    private String defaultMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.actionAdapter = gson.getAdapter(NotificationAction.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAction(NotificationAction defaultAction) {
      this.defaultAction = defaultAction;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Notification object) throws IOException {
      // A null notification is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("action");
      actionAdapter.write(jsonWriter, object.action());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    @Override
    public Notification read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the defaults, so {"message":"hi"} yields the default action with message "hi".
      // Unknown keys are skipped, and a repeated key keeps its last value.
      NotificationAction action = this.defaultAction;
      String message = this.defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "action": {
            action = actionAdapter.read(jsonReader);
            continue;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Notification(
          action,
          message);
    }
  }

}
