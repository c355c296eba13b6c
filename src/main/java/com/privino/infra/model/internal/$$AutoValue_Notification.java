/*
 * An immutable value pairing a NotificationAction with a message, both required and non-null. The
 * nested Builder collects the two in mutable fields, and build passes them to the
 * AutoValue_Notification subclass, which calls the checking constructor here. equals, hashCode and
 * toString all work on field content.
 */
package com.privino.infra.model.internal;

abstract class $$AutoValue_Notification extends Notification {

  private final NotificationAction action;
  private final String message;

  /**
   * These null checks mean every instance has both fields set, so the later methods skip null
   * handling.
   */
  $$AutoValue_Notification(
      NotificationAction action,
      String message) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public NotificationAction action() {
    return action;
  }

  /**
   * Compares with any Notification through its accessors, so instances of other subclasses match
   * by content.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Notification) {
      Notification that = (Notification) o;
      return (this.action.equals(that.action()))
           && (this.message.equals(that.message()));
    }
    return false;
  }

  /**
   * For each field in order, multiplies by 1000003 and XORs in that field's hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= action.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "Notification{"
         + "action=" + action + ", "
         + "message=" + message
        + "}";
  }

  static final class Builder extends Notification.Builder {
    private NotificationAction action;
    private String message;
    Builder() {
    }
    @Override
    public final Notification.Builder action(NotificationAction action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public final Notification build() {
      // Names every unset property before failing. With nothing set, the message reads Missing
      // required properties: action message.
      String missing = "";
      if (action == null) {
        missing += " action";
      }
      if (message == null) {
        missing += " message";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Notification(
          action,
          message);
    }
    @Override
    public final Notification.Builder message(String message) {
      if (message == null) {
        throw new NullPointerException("Null message");
      }
      this.message = message;
      return this;
    }
  }

}
