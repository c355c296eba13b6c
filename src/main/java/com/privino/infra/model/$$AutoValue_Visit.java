/*
 * Immutable visit record with an id, a status, a state and an event occurrence, all required and
 * rejected when null by the constructor and builder setters. hashCode mixes all four values in
 * field order. toBuilder seeds a Builder from an existing visit so callers can change chosen
 * fields and build a new instance while the original stays as it was. build reports every unset
 * property in one exception before creating AutoValue_Visit, and the event occurrence maps to the
 * "event_occurrence" JSON key.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Visit extends Visit {

  private final long id;
  private final String status;
  private final String state;
  private final EventOccurrence eventOccurrence;

  $$AutoValue_Visit(
      long id,
      String status,
      String state,
      EventOccurrence eventOccurrence) {
    this.id = id;
    // Checked in field order, so with several nulls the message names status first, then state,
    // then eventOccurrence.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (eventOccurrence == null) {
      throw new NullPointerException("Null eventOccurrence");
    }
    this.eventOccurrence = eventOccurrence;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String state() {
    return state;
  }

  @Override
  @SerializedName("event_occurrence")
  public EventOccurrence eventOccurrence() {
    return eventOccurrence;
  }

  @Override
  public String toString() {
    return "Visit{"
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "state=" + state + ", "
        + "eventOccurrence=" + eventOccurrence
        + "}";
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR of high and low halves; an id below 2^32 contributes
    // itself.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    // Called without null guards because the constructor guarantees these fields are non-null.
    h ^= status.hashCode();
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= eventOccurrence.hashCode();
    return h;
  }

  @Override
  public Visit.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Visit.Builder {
    private Long id;
    private String status;
    private String state;
    private EventOccurrence eventOccurrence;
    Builder() {
    }
    /**
     * Source values come from accessors and are already non-null, so a copy builder passes build
     * with no further setters.
     */
    private Builder(Visit source) {
      this.id = source.id();
      this.status = source.status();
      this.state = source.state();
      this.eventOccurrence = source.eventOccurrence();
    }
    @Override
    public Visit.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Visit.Builder status(String status) {
      // Null is refused here, so a builder slot is null only when its setter was never called.
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Visit.Builder state(String state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public Visit.Builder eventOccurrence(EventOccurrence eventOccurrence) {
      if (eventOccurrence == null) {
        throw new NullPointerException("Null eventOccurrence");
      }
      this.eventOccurrence = eventOccurrence;
      return this;
    }
    @Override
    public Visit build() {
      // After new Builder().id(7).status("x"), build throws "Missing required properties: state
      // eventOccurrence".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.eventOccurrence == null) {
        missing += " eventOccurrence";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Visit(
          this.id,
          this.status,
          this.state,
          this.eventOccurrence);
    }
  }

}
