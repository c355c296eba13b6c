/*
 * Holds an immutable person record with a numeric id, a required first name, last name and email,
 * and an optional photo, business id and subdomain. A mutable Builder collects the values before
 * one is created. The constructor rejects null for the three required strings, so every instance
 * keeps them non-null, and equals and hashCode rely on that when they call methods on those fields
 * directly. The Builder checks the same fields twice: its setters throw at once on null, and build
 * throws if any required value was never set, before passing all seven values to the
 * AutoValue_Person constructor.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Person extends Person {

  private final long id;
  private final String firstName;
  private final String lastName;
  private final String email;
  private final Photo photo;
  private final Long businessId;
  private final String subdomain;

  /**
   * Only firstName, lastName and email are null-checked; photo, businessId and subdomain are
   * stored as given, including null.
   */
  $$AutoValue_Person(
      long id,
      String firstName,
      String lastName,
      String email,
      Photo photo,
      Long businessId,
      String subdomain) {
    this.id = id;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.photo = photo;
    this.businessId = businessId;
    this.subdomain = subdomain;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * The annotation ties this property to the JSON key first_name; the annotated accessors below do
   * the same for last_name and profile_photo.
   */
  @Override
  @SerializedName("first_name")
  public String firstName() {
    return firstName;
  }

  @Override
  @SerializedName("last_name")
  public String lastName() {
    return lastName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  @SerializedName("profile_photo")
  public Photo photo() {
    return photo;
  }

  @Override
  public Long businessId() {
    return businessId;
  }

  @Override
  public String subdomain() {
    return subdomain;
  }

  @Override
  public String toString() {
    return "Person{"
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "photo=" + photo + ", "
        + "businessId=" + businessId + ", "
        + "subdomain=" + subdomain
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Person, not only this class, and reads the other side through its accessors;
    // optional fields match when both are null or when equals holds.
    if (o instanceof Person) {
      Person that = (Person) o;
      return (this.id == that.id())
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.email.equals(that.email()))
           && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
           && ((this.businessId == null) ? (that.businessId() == null) : this.businessId.equals(that.businessId()))
           && ((this.subdomain == null) ? (that.subdomain() == null) : this.subdomain.equals(that.subdomain()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs each field in declaration order, with null optional
    // fields adding 0. The long id is folded into an int by XOR of its high and low halves, so id
    // 5 contributes 5 and id 4294967296 contributes 1. Any field compared in equals must also be
    // mixed in here.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= lastName.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= (photo == null) ? 0 : photo.hashCode();
    h *= 1000003;
    h ^= (businessId == null) ? 0 : businessId.hashCode();
    h *= 1000003;
    h ^= (subdomain == null) ? 0 : subdomain.hashCode();
    return h;
  }

  static final class Builder extends Person.Builder {
    /**
     * id is boxed so build can tell an unset id, which is null, from an id of 0.
     */
    private Long id;
    private String firstName;
    private String lastName;
    private String email;
    private Photo photo;
    private Long businessId;
    private String subdomain;
    Builder() {
    }
    /**
     * The parameter is a primitive long, so once id is given it can never be set back to unset.
     */
    @Override
    public Person.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Person.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public Person.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public Person.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public Person.Builder photo(Photo photo) {
      this.photo = photo;
      return this;
    }
    @Override
    public Person.Builder businessId(Long businessId) {
      this.businessId = businessId;
      return this;
    }
    @Override
    public Person.Builder subdomain(String subdomain) {
      this.subdomain = subdomain;
      return this;
    }
    @Override
    public Person build() {
      // Collects every absent required name into one message; with only firstName and email set,
      // build throws Missing required properties: id lastName. photo, businessId and subdomain may
      // stay unset.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing this.id for the long parameter cannot fail here, because the check above ensured
      // it is non-null.
      return new AutoValue_Person(
          this.id,
          this.firstName,
          this.lastName,
          this.email,
          this.photo,
          this.businessId,
          this.subdomain);
    }
  }

}
