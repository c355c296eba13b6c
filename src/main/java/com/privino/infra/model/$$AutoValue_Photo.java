/*
 * Holds an immutable group of four strings, x50, x100, x200 and x400, where x100 and x400 are
 * required and x50 and x200 may be null. A Builder fills them in before build creates an
 * AutoValue_Photo. The constructor and the required setters throw NullPointerException on null,
 * and build throws IllegalStateException naming any required value never set. Because of that,
 * equals and hashCode can call x100 and x400 without null guards.
 */
package com.privino.infra.model;

abstract class $$AutoValue_Photo extends Photo {

  private final String x50;
  private final String x100;
  private final String x200;
  private final String x400;

  $$AutoValue_Photo(
      String x50,
      String x100,
      String x200,
      String x400) {
    this.x50 = x50;
    if (x100 == null) {
      throw new NullPointerException("Null x100");
    }
    this.x100 = x100;
    this.x200 = x200;
    if (x400 == null) {
      throw new NullPointerException("Null x400");
    }
    this.x400 = x400;
  }

  @Override
  public String x50() {
    return x50;
  }

  @Override
  public String x100() {
    return x100;
  }

  @Override
  public String x200() {
    return x200;
  }

  @Override
  public String x400() {
    return x400;
  }

  @Override
  public String toString() {
    return "Photo{"
        + "x50=" + x50 + ", "
        + "x100=" + x100 + ", "
        + "x200=" + x200 + ", "
        + "x400=" + x400
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      // x50 and x200 match only when both sides are null or equal; x100 and x400 are compared
      // directly because the constructor guarantees them non-null.
      return ((this.x50 == null) ? (that.x50() == null) : this.x50.equals(that.x50()))
           && (this.x100.equals(that.x100()))
           && ((this.x200 == null) ? (that.x200() == null) : this.x200.equals(that.x200()))
           && (this.x400.equals(that.x400()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other model types, with a null x50
    // or x200 contributing 0.
    int h = 1;
    h *= 1000003;
    h ^= (x50 == null) ? 0 : x50.hashCode();
    h *= 1000003;
    h ^= x100.hashCode();
    h *= 1000003;
    h ^= (x200 == null) ? 0 : x200.hashCode();
    h *= 1000003;
    h ^= x400.hashCode();
    return h;
  }

  static final class Builder extends Photo.Builder {
    private String x50;
    private String x100;
    private String x200;
    private String x400;
    Builder() {
    }
    @Override
    public Photo.Builder x50(String x50) {
      this.x50 = x50;
      return this;
    }
    @Override
    public Photo.Builder x100(String x100) {
      if (x100 == null) {
        throw new NullPointerException("Null x100");
      }
      this.x100 = x100;
      return this;
    }
    @Override
    public Photo.Builder x200(String x200) {
      this.x200 = x200;
      return this;
    }
    @Override
    public Photo.Builder x400(String x400) {
      if (x400 == null) {
        throw new NullPointerException("Null x400");
      }
      this.x400 = x400;
      return this;
    }
    @Override
    public Photo build() {
      // If neither x100 nor x400 was set, the message reads Missing required properties: x100
      // x400; x50 and x200 are never reported.
      String missing = "";
      if (this.x100 == null) {
        missing += " x100";
      }
      if (this.x400 == null) {
        missing += " x400";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Photo(
          this.x50,
          this.x100,
          this.x200,
          this.x400);
    }
  }

}
