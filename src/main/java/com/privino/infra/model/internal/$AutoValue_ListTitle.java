/*
 * Holds a single required title name, built either directly or through the nested Builder, with
 * equality and hashing by that name.
 */
package com.privino.infra.model.internal;

abstract class $AutoValue_ListTitle extends ListTitle {

  private final String name;

  $AutoValue_ListTitle(
      String name) {
    // Null is rejected here as well as in the builder, so no instance can carry a null name.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ListTitle{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListTitle) {
      ListTitle that = (ListTitle) o;
      return this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  static final class Builder extends ListTitle.Builder {
    private String name;
    Builder() {
    }
    @Override
    public ListTitle.Builder name(String name) {
      // Null is refused at the setter, so build() reports the name as missing only when name(...)
      // was never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ListTitle build() {
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        // With no name set, the message is "Missing required properties: name".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListTitle(
          this.name);
    }
  }

}
