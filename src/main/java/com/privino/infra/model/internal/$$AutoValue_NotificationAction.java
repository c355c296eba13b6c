/*
 * An immutable value for the action a Notification carries: an id, a required type string, a
 * business id and an optional message. The Builder keeps id and businessId as boxed Long so that
 * null can mean not set. build requires id, type and businessId, leaves message optional, and
 * hands the values to the AutoValue_NotificationAction subclass.
 */
package com.privino.infra.model.internal;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_NotificationAction extends NotificationAction {

  private final long id;
  private final String type;
  private final long businessId;
  private final String message;

  /**
   * Only type is null-checked here. message may be null, and the long fields cannot be.
   */
  $$AutoValue_NotificationAction(
      long id,
      String type,
      long businessId,
      String message) {
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.businessId = businessId;
    this.message = message;
  }

  @Override
  @SerializedName("business_id")
  public long businessId() {
    return businessId;
  }

  /**
   * message is compared null-safely: two null messages are equal, but a null and a non-null
   * message are not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationAction) {
      NotificationAction that = (NotificationAction) o;
      return (this.id == that.id())
           && (this.type.equals(that.type()))
           && (this.businessId == that.businessId())
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same as
    // Long.hashCode. For id 5 the high half is 0 and the result is 5.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (int) ((businessId >>> 32) ^ businessId);
    h *= 1000003;
    // A null message contributes 0, which matches the null-safe equals.
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "NotificationAction{"
         + "id=" + id + ", "
         + "type=" + type + ", "
         + "businessId=" + businessId + ", "
         + "message=" + message
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  static final class Builder extends NotificationAction.Builder {
    private Long id;
    private String type;
    private Long businessId;
    private String message;
    Builder() {
    }
    @Override
    public final NotificationAction build() {
      // Unlike the constructor, build also demands id and businessId. With only type set, it
      // throws Missing required properties: id businessId.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (type == null) {
        missing += " type";
      }
      if (businessId == null) {
        missing += " businessId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationAction(
          id,
          type,
          businessId,
          message);
    }
    @Override
    public final NotificationAction.Builder businessId(long businessId) {
      this.businessId = businessId;
      return this;
    }
    @Override
    public final NotificationAction.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final NotificationAction.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public final NotificationAction.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
  }

}
