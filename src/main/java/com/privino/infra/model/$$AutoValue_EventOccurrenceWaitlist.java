/*
 * Holds a single boolean, full, as an immutable value, with equality, hashing and text form all
 * derived from that one property. Its nested Builder requires full to be set before build() will
 * succeed.
 */
package com.privino.infra.model;

abstract class $$AutoValue_EventOccurrenceWaitlist extends EventOccurrenceWaitlist {

  private final boolean full;

  $$AutoValue_EventOccurrenceWaitlist(
      boolean full) {
    this.full = full;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventOccurrenceWaitlist) {
      EventOccurrenceWaitlist that = (EventOccurrenceWaitlist) o;
      return (this.full == that.full());
    }
    return false;
  }

  @Override
  public boolean full() {
    return full;
  }

  @Override
  public int hashCode() {
    // There are only two possible hash values. With full true the result is 1000003 XOR 1231,
    // which is 1001100, and with full false it is 1000003 XOR 1237, which is 1001110.
    int h = 1;
    h *= 1000003;
    h ^= full ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "EventOccurrenceWaitlist{"
        + "full=" + full
        + "}";
  }

  static final class Builder extends EventOccurrenceWaitlist.Builder {
    private Boolean full;

    Builder() {
    }

    @Override
    public final EventOccurrenceWaitlist build() {
      String missing = "";
      // A new Builder has full as null, so calling build() without first calling full(...) throws
      // "Missing required properties: full".
      if (this.full == null) {
        missing += " full";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EventOccurrenceWaitlist(
          this.full);
    }

    @Override
    public final EventOccurrenceWaitlist.Builder full(boolean full) {
      this.full = full;
      return this;
    }

  }

}
