/*
 * Small immutable reference to a service by id and name, both required, with the name null-checked
 * in the constructor and in the builder. Equality and hashing cover both values, and the Builder's
 * build reports any unset property before creating AutoValue_ServiceEmbedded.
 */
package com.privino.infra.model;

abstract class $AutoValue_ServiceEmbedded extends ServiceEmbedded {

  private final long id;
  private final String name;

  $AutoValue_ServiceEmbedded(
      long id,
      String name) {
    this.id = id;
    // Null names are refused here, so equals and hashCode can call name methods without guards.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ServiceEmbedded{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceEmbedded) {
      ServiceEmbedded that = (ServiceEmbedded) o;
      // Reads the other object through its accessors, so any ServiceEmbedded with the same id and
      // name is equal.
      return (this.id == that.id())
           && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The id's high and low 32 bits are XORed together to fit the int hash.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    return h;
  }

  static final class Builder extends ServiceEmbedded.Builder {
    /**
     * Boxed so an unset id can be told apart from id 0.
     */
    private Long id;
    private String name;
    Builder() {
    }
    @Override
    public ServiceEmbedded.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ServiceEmbedded.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ServiceEmbedded build() {
      // With nothing set, build throws "Missing required properties: id name".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ServiceEmbedded(
          this.id,
          this.name);
    }
  }

}
