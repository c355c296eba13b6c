/*
 * Holds an immutable booking value made of a required id and an optional list of leases, with
 * equality and hashing based on those two fields and a builder for assembling one step by step.
 * The builder gathers fields through chained setters, and build() refuses to proceed while the id
 * is unset, then hands both fields to the AutoValue_Booking constructor. That constructor runs the
 * null check below.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Booking extends Booking {
  private final String id;
  private final List<Lease> leases;

  $$AutoValue_Booking(
      String id,
      List<Lease> leases) {
    // A null id is rejected here, so equals and hashCode can call methods on id without guarding
    // it. Leases may stay null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.leases = leases;
  }

  @Override
  public String id() {
    return id;
  }

  @SerializedName("leases")
  @Override
  public List<Lease> leases() {
    return leases;
  }

  @Override
  public String toString() {
    return "Booking{"
        + "id=" + id
        + ", leases=" + leases
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's accessors, so any Booking implementation can be
    // equal to this one. A null argument fails the instanceof test and yields false.
    if (o instanceof Booking) {
      Booking that = (Booking) o;
      return this.id.equals(that.id())
          && ((this.leases == null) ? (that.leases() == null) : this.leases.equals(that.leases()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, and int
    // overflow simply wraps. For id "a" (hash 97), the first step gives 1000003 ^ 97 = 999970.
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (leases == null) ? 0 : this.leases.hashCode();
    return h;
  }

  static final class Builder extends Booking.Builder {
    private String id;
    private List<Lease> leases;
    @Override
    public final Booking.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public final Booking.Builder leases(List<Lease> leases) {
      this.leases = leases;
      return this;
    }
    @Override
    public final Booking build() {
      // Each unset required field adds a space and its name to this string, so an empty string
      // means nothing is missing.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Booking(
          this.id,
          this.leases);
    }
  }

}
