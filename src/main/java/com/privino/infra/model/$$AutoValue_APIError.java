/*
 * Immutable value for an API error message and its ErrorRestrictions, and either may be null.
 * Equality and hashing compare both fields by value, and the Builder assembles instances without
 * checking them.
 */
package com.privino.infra.model;

abstract class $$AutoValue_APIError extends APIError {

  private final String error;
  private final ErrorRestrictions errors;

  $$AutoValue_APIError(
      String error,
      ErrorRestrictions errors) {
    this.error = error;
    this.errors = errors;
  }

  @Override
  public String error() {
    return error;
  }

  @Override
  public ErrorRestrictions errors() {
    return errors;
  }

  @Override
  public String toString() {
    return "APIError{"
        + "error=" + error + ", "
        + "errors=" + errors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof APIError) {
      APIError that = (APIError) o;
      // Two nulls compare equal, and a null on only one side makes the objects unequal; reading
      // through that's accessors lets any APIError implementation match.
      return ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && ((this.errors == null) ? (that.errors() == null) : this.errors.equals(that.errors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then xors in each field's hash, in declaration order, and a null
    // field adds 0, so swapping the two values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= (errors == null) ? 0 : errors.hashCode();
    return h;
  }

  static final class Builder extends APIError.Builder {
    private String error;
    private ErrorRestrictions errors;
    Builder() {
    }
    @Override
    public APIError.Builder error(String error) {
      this.error = error;
      return this;
    }
    @Override
    public APIError.Builder errors(ErrorRestrictions errors) {
      this.errors = errors;
      return this;
    }
    @Override
    public APIError build() {
      // Nothing is validated, so unset fields reach the instance as null.
      return new AutoValue_APIError(
          this.error,
          this.errors);
    }
  }

}
