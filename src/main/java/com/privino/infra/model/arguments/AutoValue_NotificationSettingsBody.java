/*
 * Concrete settings body whose equality and hash consider no fields: it equals any
 * NotificationSettingsBody, whatever settings that holds, and always hashes to 1.
 */
package com.privino.infra.model.arguments;

final class AutoValue_NotificationSettingsBody extends NotificationSettingsBody {

  AutoValue_NotificationSettingsBody() {
  }

  @Override
  public String toString() {
    return "NotificationSettingsBody{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettingsBody) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
