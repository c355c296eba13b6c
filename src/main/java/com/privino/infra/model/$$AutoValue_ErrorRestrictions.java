/*
 * Immutable wrapper around a required, non-null list of restriction strings, assembled through a
 * Builder. Its equality, hashing and text form all come from that list.
 */
package com.privino.infra.model;

import java.util.List;

abstract class $$AutoValue_ErrorRestrictions extends ErrorRestrictions {

  private final List<String> restrictions;

  $$AutoValue_ErrorRestrictions(
      List<String> restrictions) {
    if (restrictions == null) {
      throw new NullPointerException("Null restrictions");
    }
    // The reference is stored as given, so later changes to the caller's list show through.
    this.restrictions = restrictions;
  }

  @Override
  public List<String> restrictions() {
    return restrictions;
  }

  @Override
  public String toString() {
    return "ErrorRestrictions{"
        + "restrictions=" + restrictions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorRestrictions) {
      ErrorRestrictions that = (ErrorRestrictions) o;
      return (this.restrictions.equals(that.restrictions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes to 1, so a value with no restrictions hashes to 1000003 ^ 1, which is
    // 1000002.
    h ^= this.restrictions.hashCode();
    return h;
  }

  static final class Builder extends ErrorRestrictions.Builder {
    private List<String> restrictions;
    Builder() {
    }
    @Override
    public ErrorRestrictions.Builder restrictions(List<String> restrictions) {
      // Null is rejected as soon as it is passed in, so the later build() check only catches a
      // builder on which restrictions was never called.
      if (restrictions == null) {
        throw new NullPointerException("Null restrictions");
      }
      this.restrictions = restrictions;
      return this;
    }
    @Override
    public ErrorRestrictions build() {
      String missing = "";
      if (this.restrictions == null) {
        missing += " restrictions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ErrorRestrictions(
          this.restrictions);
    }
  }

}
