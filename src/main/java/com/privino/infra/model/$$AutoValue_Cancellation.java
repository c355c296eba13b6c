/*
 * Immutable value holding a cancellation window in hours, an optional note and an optional fee,
 * with equality and hashing over all three. It is assembled through its Builder, where only the
 * hour count is required. The note and fee may stay null and are compared and hashed null-safely.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Cancellation extends Cancellation {

  /**
   * Any int is kept as given, including zero and negative numbers.
   */
  private final int freeCancellationWindowHours;
  private final String cancellationNote;
  private final Fee fee;

  $$AutoValue_Cancellation(
      int freeCancellationWindowHours,
      String cancellationNote,
      Fee fee) {
    this.freeCancellationWindowHours = freeCancellationWindowHours;
    this.cancellationNote = cancellationNote;
    this.fee = fee;
  }

  @SerializedName(value="free_cancellation_window_in_hours")
  @Override
  public int freeCancellationWindowHours() {
    return freeCancellationWindowHours;
  }

  @SerializedName(value="cancellation_note")
  @Override
  public String cancellationNote() {
    return cancellationNote;
  }

  @Override
  public Fee fee() {
    return fee;
  }

  @Override
  public String toString() {
    return "Cancellation{"
        + "freeCancellationWindowHours=" + freeCancellationWindowHours + ", "
        + "cancellationNote=" + cancellationNote + ", "
        + "fee=" + fee
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cancellation) {
      Cancellation that = (Cancellation) o;
      // The int is compared with ==, while note and fee count as equal when both are null or when
      // equals holds.
      return (this.freeCancellationWindowHours == that.freeCancellationWindowHours())
           && ((this.cancellationNote == null) ? (that.cancellationNote() == null) : this.cancellationNote.equals(that.cancellationNote()))
           && ((this.fee == null) ? (that.fee() == null) : this.fee.equals(that.fee()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For a window of 24 hours, 1000003 ^ 24 gives 1000027 before the next multiply.
    h ^= this.freeCancellationWindowHours;
    h *= 1000003;
    h ^= (cancellationNote == null) ? 0 : this.cancellationNote.hashCode();
    h *= 1000003;
    h ^= (fee == null) ? 0 : this.fee.hashCode();
    return h;
  }

  static final class Builder extends Cancellation.Builder {
    /**
     * Boxed so that null can mean never set, which lets build() tell a missing value apart from an
     * explicit 0.
     */
    private Integer freeCancellationWindowHours;
    private String cancellationNote;
    private Fee fee;
    Builder() {
    }
    @Override
    public Cancellation.Builder freeCancellationWindowHours(int freeCancellationWindowHours) {
      this.freeCancellationWindowHours = freeCancellationWindowHours;
      return this;
    }
    @Override
    public Cancellation.Builder cancellationNote(String cancellationNote) {
      this.cancellationNote = cancellationNote;
      return this;
    }
    @Override
    public Cancellation.Builder fee(Fee fee) {
      this.fee = fee;
      return this;
    }
    @Override
    public Cancellation build() {
      String missing = "";
      if (this.freeCancellationWindowHours == null) {
        missing += " freeCancellationWindowHours";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer here cannot fail, because the null case already threw above.
      return new AutoValue_Cancellation(
          this.freeCancellationWindowHours,
          this.cancellationNote,
          this.fee);
    }
  }

}
