/*
 * Holds an immutable place record: an id, a required name, and an optional address, latitude,
 * longitude, phone and description. The constructor refuses only a null name; the other object
 * values may be null. Equality, hashing and the text form treat null as a value of its own. The
 * Builder accepts any value for the optional fields and refuses a null name at once. Its build()
 * requires only id and name before creating an AutoValue_Location.
 */
package com.privino.infra.model;

abstract class $$AutoValue_Location extends Location {

  private final long id;

  private final String name;

  private final String address;

  /**
   * A boxed Float, so a missing coordinate is null rather than 0.
   */
  private final Float latitude;

  private final Float longitude;

  private final String phone;

  private final String description;

  $$AutoValue_Location(
      long id,
      String name,
      String address,
      Float latitude,
      Float longitude,
      String phone,
      String description) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.address = address;
    this.latitude = latitude;
    this.longitude = longitude;
    this.phone = phone;
    this.description = description;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      return (this.id == that.id())
          && (this.name.equals(that.name()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude()))
          && ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude()))
          && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The seven values are mixed in field order, and a null optional value contributes 0. A null
    // address therefore mixes in the same way as an address whose hash is 0.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (latitude == null) ? 0 : latitude.hashCode();
    h *= 1000003;
    h ^= (longitude == null) ? 0 : longitude.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public Float latitude() {
    return latitude;
  }

  @Override
  public Float longitude() {
    return longitude;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String toString() {
    // Unset optional values print as the word null, for example "phone=null".
    return "Location{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "address=" + address + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "phone=" + phone + ", "
        + "description=" + description
        + "}";
  }

  /**
   * Starts empty, so id and name must both be set on each new Builder before build() succeeds.
   */
  static final class Builder extends Location.Builder {
    private Long id;
    private String name;
    private String address;
    private Float latitude;
    private Float longitude;
    private String phone;
    private String description;
    @Override
    public Location.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Location.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Location.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public Location.Builder latitude(Float latitude) {
      // Accepts null, which leaves the coordinate null in the built record.
      this.latitude = latitude;
      return this;
    }
    @Override
    public Location.Builder longitude(Float longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Location.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Location.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Location build() {
      // With only a name set, the message is "Missing required properties: id". The five optional
      // values are never reported.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Location(
          this.id,
          this.name,
          this.address,
          this.latitude,
          this.longitude,
          this.phone,
          this.description);
    }
  }

}
