/*
 * Holds an immutable set of five required logo strings, x50, x50_2x, x75, x75_2x and full, with
 * value equality, hashing and a builder. Each setter refuses null, build() reports every field
 * never set, and the constructor repeats the null checks in declaration order. Equality and
 * hashing treat all five strings alike and in that same order.
 */
package com.privino.infra.model;

abstract class $$AutoValue_BrandingLogos extends BrandingLogos {
  private final String x50;
  private final String x50_2x;
  private final String x75;
  private final String x75_2x;
  private final String full;

  $$AutoValue_BrandingLogos(
      String x50,
      String x50_2x,
      String x75,
      String x75_2x,
      String full) {
    // Checks stop at the first null parameter in declaration order, so the exception names only
    // that one field even when several are null.
    if (x50 == null) {
      throw new NullPointerException("Null x50");
    }
    this.x50 = x50;
    if (x50_2x == null) {
      throw new NullPointerException("Null x50_2x");
    }
    this.x50_2x = x50_2x;
    if (x75 == null) {
      throw new NullPointerException("Null x75");
    }
    this.x75 = x75;
    if (x75_2x == null) {
      throw new NullPointerException("Null x75_2x");
    }
    this.x75_2x = x75_2x;
    if (full == null) {
      throw new NullPointerException("Null full");
    }
    this.full = full;
  }

  @Override
  public String x50() {
    return x50;
  }

  @Override
  public String x50_2x() {
    return x50_2x;
  }

  @Override
  public String x75() {
    return x75;
  }

  @Override
  public String x75_2x() {
    return x75_2x;
  }

  @Override
  public String full() {
    return full;
  }

  @Override
  public String toString() {
    return "BrandingLogos{"
        + "x50=" + x50
        + ", x50_2x=" + x50_2x
        + ", x75=" + x75
        + ", x75_2x=" + x75_2x
        + ", full=" + full
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandingLogos) {
      BrandingLogos that = (BrandingLogos) o;
      // Equality requires all five strings to match. The chain stops at the first differing field,
      // and the accessors of any BrandingLogos implementation are used for the other side.
      return this.x50.equals(that.x50())
          && this.x50_2x.equals(that.x50_2x())
          && this.x75.equals(that.x75())
          && this.x75_2x.equals(that.x75_2x())
          && this.full.equals(that.full());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The five field hashes are folded in declaration order, each step multiplying by 1000003 and
    // then XOR-ing, with int overflow wrapping. Exchanging the x50 and x75 strings therefore
    // changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.x50.hashCode();
    h *= 1000003;
    h ^= this.x50_2x.hashCode();
    h *= 1000003;
    h ^= this.x75.hashCode();
    h *= 1000003;
    h ^= this.x75_2x.hashCode();
    h *= 1000003;
    h ^= this.full.hashCode();
    return h;
  }

  static final class Builder extends BrandingLogos.Builder {
    private String x50;
    private String x50_2x;
    private String x75;
    private String x75_2x;
    private String full;
    @Override
    public final BrandingLogos.Builder x50(String x50) {
      // Null is refused at the setter, so a null builder field can only mean that field was never
      // set.
      if (x50 == null) {
        throw new NullPointerException("Null x50");
      }
      this.x50 = x50;
      return this;
    }
    @Override
    public final BrandingLogos.Builder x50_2x(String x50_2x) {
      if (x50_2x == null) {
        throw new NullPointerException("Null x50_2x");
      }
      this.x50_2x = x50_2x;
      return this;
    }
    @Override
    public final BrandingLogos.Builder x75(String x75) {
      if (x75 == null) {
        throw new NullPointerException("Null x75");
      }
      this.x75 = x75;
      return this;
    }
    @Override
    public final BrandingLogos.Builder x75_2x(String x75_2x) {
      if (x75_2x == null) {
        throw new NullPointerException("Null x75_2x");
      }
      this.x75_2x = x75_2x;
      return this;
    }
    @Override
    public final BrandingLogos.Builder full(String full) {
      if (full == null) {
        throw new NullPointerException("Null full");
      }
      this.full = full;
      return this;
    }
    @Override
    public final BrandingLogos build() {
      // A builder given only x50 and full fails with the message "Missing required properties:
      // x50_2x x75 x75_2x".
      String missing = "";
      if (this.x50 == null) {
        missing += " x50";
      }
      if (this.x50_2x == null) {
        missing += " x50_2x";
      }
      if (this.x75 == null) {
        missing += " x75";
      }
      if (this.x75_2x == null) {
        missing += " x75_2x";
      }
      if (this.full == null) {
        missing += " full";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BrandingLogos(
          this.x50,
          this.x50_2x,
          this.x75,
          this.x75_2x,
          this.full);
    }
  }

}
