/*
 * Pairs a required code string with a required description in an immutable value type, with a
 * Builder that sets both before build creates an AutoValue_Restriction. Null is rejected in the
 * constructor and in each setter, and build throws IllegalStateException listing whichever of the
 * two was never set.
 */
package com.privino.infra.model;

abstract class $$AutoValue_Restriction extends Restriction {

  private final String code;
  private final String description;

  $$AutoValue_Restriction(
      String code,
      String description) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "Restriction{"
        + "code=" + code + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Restriction) {
      Restriction that = (Restriction) o;
      // Both fields are guaranteed non-null, so they are compared with plain equals against any
      // Restriction's accessors.
      return (this.code.equals(that.code()))
           && (this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 before XORing that field's hash, so
    // the result depends on field order and swapping code with description generally changes it.
    int h = 1;
    h *= 1000003;
    h ^= code.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    return h;
  }

  static final class Builder extends Restriction.Builder {
    private String code;
    private String description;
    Builder() {
    }
    @Override
    public Restriction.Builder code(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public Restriction.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Restriction build() {
      // A Builder with only code set fails with Missing required properties: description.
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Restriction(
          this.code,
          this.description);
    }
  }

}
