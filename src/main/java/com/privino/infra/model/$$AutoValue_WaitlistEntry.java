/*
 * Immutable waitlist entry with an id, a state and an event occurrence, all required and rejected
 * when null by the constructor and builder setters. hashCode mixes all three values in field
 * order. toBuilder seeds a Builder from an existing entry so a changed copy can be built, and
 * build reports every unset property together before creating AutoValue_WaitlistEntry. The event
 * occurrence maps to the "event_occurrence" JSON key.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WaitlistEntry extends WaitlistEntry {

  private final long id;
  private final String state;
  private final EventOccurrence eventOccurrence;

  $$AutoValue_WaitlistEntry(
      long id,
      String state,
      EventOccurrence eventOccurrence) {
    this.id = id;
    // State is checked before eventOccurrence, so with both null the message names state.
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
    return "WaitlistEntry{"
        + "id=" + id + ", "
        + "state=" + state + ", "
        + "eventOccurrence=" + eventOccurrence
        + "}";
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // XOR of the id's high and low 32 bits keeps both halves in the hash; an id of 2^32
    // contributes 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    // Safe to dereference because the constructor refuses null for both reference fields.
    h ^= state.hashCode();
    h *= 1000003;
    h ^= eventOccurrence.hashCode();
    return h;
  }

  @Override
  public WaitlistEntry.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends WaitlistEntry.Builder {
    private Long id;
    private String state;
    private EventOccurrence eventOccurrence;
    Builder() {
    }
    /**
     * Copies via accessors; the values are non-null, so build succeeds straight away on an
     * unchanged copy.
     */
    private Builder(WaitlistEntry source) {
      this.id = source.id();
      this.state = source.state();
      this.eventOccurrence = source.eventOccurrence();
    }
    @Override
    public WaitlistEntry.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public WaitlistEntry.Builder state(String state) {
      // Refusing null here means a null slot in build always means the setter was never called.
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public WaitlistEntry.Builder eventOccurrence(EventOccurrence eventOccurrence) {
      if (eventOccurrence == null) {
        throw new NullPointerException("Null eventOccurrence");
      }
      this.eventOccurrence = eventOccurrence;
      return this;
    }
    @Override
    public WaitlistEntry build() {
      // With only id set, build throws "Missing required properties: state eventOccurrence".
      String missing = "";
      if (this.id == null) {
        missing += " id";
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
      return new AutoValue_WaitlistEntry(
          this.id,
          this.state,
          this.eventOccurrence);
    }
  }

}
