/*
 * Immutable staff record of id, name, bio and photo in which every reference field is required,
 * checked both in the constructor and in each builder setter. Equality and hashing cover all four
 * values and read the other object through its accessors, so any StaffMember with the same values
 * compares equal. The photo maps to the "profile_photo" JSON key. The Builder gathers values and
 * build reports every unset property in one exception before creating AutoValue_StaffMember.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_StaffMember extends StaffMember {

  private final long id;
  private final String name;
  private final String bio;
  private final Photo photo;

  $$AutoValue_StaffMember(
      long id,
      String name,
      String bio,
      Photo photo) {
    this.id = id;
    // Checks run in field order, so when several values are null the exception names the first,
    // name before bio.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (bio == null) {
      throw new NullPointerException("Null bio");
    }
    this.bio = bio;
    if (photo == null) {
      throw new NullPointerException("Null photo");
    }
    this.photo = photo;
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
  public String bio() {
    return bio;
  }

  @Override
  @SerializedName("profile_photo")
  public Photo photo() {
    return photo;
  }

  @Override
  public String toString() {
    return "StaffMember{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "bio=" + bio + ", "
        + "photo=" + photo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StaffMember) {
      StaffMember that = (StaffMember) o;
      // No null guards are needed because the constructor guarantees every reference field is
      // non-null.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.bio.equals(that.bio()))
           && (this.photo.equals(that.photo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order changes
    // the result.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= bio.hashCode();
    h *= 1000003;
    h ^= photo.hashCode();
    return h;
  }

  static final class Builder extends StaffMember.Builder {
    /**
     * Boxed so that an unset id can be told apart from a real id of 0.
     */
    private Long id;
    private String name;
    private String bio;
    private Photo photo;
    Builder() {
    }
    @Override
    public StaffMember.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public StaffMember.Builder name(String name) {
      // Rejects null at once, so build's null checks only catch setters that were never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public StaffMember.Builder bio(String bio) {
      if (bio == null) {
        throw new NullPointerException("Null bio");
      }
      this.bio = bio;
      return this;
    }
    @Override
    public StaffMember.Builder photo(Photo photo) {
      if (photo == null) {
        throw new NullPointerException("Null photo");
      }
      this.photo = photo;
      return this;
    }
    @Override
    public StaffMember build() {
      // Checks all four slots before throwing; with only id set the message is "Missing required
      // properties: name bio photo".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.bio == null) {
        missing += " bio";
      }
      if (this.photo == null) {
        missing += " photo";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StaffMember(
          this.id,
          this.name,
          this.bio,
          this.photo);
    }
  }

}
