/*
 * Implements Device as an immutable value carrying one long id, with equality, hashing and
 * toString based only on that id. The nested Builder collects the id and refuses to build until
 * the id has been given.
 */
package com.privino.infra.model;

abstract class $AutoValue_Device extends Device {

  private final long id;

  $AutoValue_Device(
      long id) {
    this.id = id;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "Device{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits comparing an object with itself.
    if (o == this) {
      return true;
    }
    // Any Device with an equal id() counts as equal, not only instances of this class.
    if (o instanceof Device) {
      Device that = (Device) o;
      return (this.id == that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // The long is folded into an int by xor-ing its high and low halves. For id 5, the result is
    // 1000003 ^ 5 = 1000006.
    h ^= (id >>> 32) ^ id;
    return h;
  }

  static final class Builder extends Device.Builder {
    /**
     * The id is boxed so that null can mean "never set", which a primitive 0 could not express.
     */
    private Long id;
    @Override
    public final Device.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final Device build() {
      // Names of unset properties are collected here. An unset id throws with "Missing required
      // properties: id".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Device(
          id);
    }
  }

}
