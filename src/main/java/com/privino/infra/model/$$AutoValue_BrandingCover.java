/*
 * Holds an immutable cover value made of a single required string named full, with value equality,
 * hashing and a builder whose build() refuses an unset value.
 */
package com.privino.infra.model;

abstract class $$AutoValue_BrandingCover extends BrandingCover {
  private final String full;

  $$AutoValue_BrandingCover(
      String full) {
    // A null full is rejected, so equals and hashCode use it without null checks.
    if (full == null) {
      throw new NullPointerException("Null full");
    }
    this.full = full;
  }

  @Override
  public String full() {
    return full;
  }

  @Override
  public String toString() {
    return "BrandingCover{"
        + "full=" + full
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrandingCover) {
      BrandingCover that = (BrandingCover) o;
      return this.full.equals(that.full());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is (1 * 1000003) ^ full.hashCode(); for a value with hash 97 that
    // gives 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.full.hashCode();
    return h;
  }

  static final class Builder extends BrandingCover.Builder {
    private String full;
    @Override
    public final BrandingCover.Builder full(String full) {
      if (full == null) {
        throw new NullPointerException("Null full");
      }
      this.full = full;
      return this;
    }
    @Override
    public final BrandingCover build() {
      // The only failure here is an unset full, which produces the message "Missing required
      // properties: full".
      String missing = "";
      if (this.full == null) {
        missing += " full";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BrandingCover(
          this.full);
    }
  }

}
