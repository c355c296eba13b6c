/*
 * An immutable value of six fields: a long id, a required name, an optional photo string, an int
 * type, an isShown flag and an optional groupName. photo and groupName may be null, and equals,
 * hashCode and toString handle that case; the other four fields are required. The nested Builder
 * holds each field as a nullable reference. build checks only the four required fields, then
 * passes all six to the AutoValue_Filter subclass.
 */
package com.privino.infra.model.internal;

abstract class $AutoValue_Filter extends Filter {

  private final long id;
  private final String name;
  private final String photo;
  private final int type;
  private final boolean isShown;
  private final String groupName;

  $AutoValue_Filter(
      long id,
      String name,
      String photo,
      int type,
      boolean isShown,
      String groupName) {
    // Only name is null-checked here. photo and groupName are stored as given, including null.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.photo = photo;
    this.type = type;
    this.isShown = isShown;
    this.groupName = groupName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Filter) {
      Filter that = (Filter) o;
      // The two optional strings are compared null-safely: both null counts as equal, but only one
      // null does not. The other fields must match exactly.
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
           && (this.type == that.type())
           && (this.isShown == that.isShown())
           && ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()));
    }
    return false;
  }

  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long id into an int by XORing its upper and lower 32 bits. For id 1L << 32 this
    // gives 1.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // Null optional strings add 0, which keeps the hash consistent with the null-safe equals.
    h ^= (photo == null) ? 0 : photo.hashCode();
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= isShown ? 1231 : 1237;
    h *= 1000003;
    h ^= groupName == null ? 0 : groupName.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public boolean isShown() {
    return isShown;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String photo() {
    return photo;
  }

  @Override
  public String toString() {
    return "Filter{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "photo=" + photo + ", "
         + "type=" + type + ", "
         + "isShown=" + isShown + ", "
         + "groupName=" + groupName
        + "}";
  }

  @Override
  public int type() {
    return type;
  }

  static final class Builder extends Filter.Builder {
    private Long id;
    private String name;
    private String photo;
    private Integer type;
    private Boolean isShown;
    private String groupName;
    Builder() {
    }
    @Override
    public final Filter build() {
      // photo and groupName are not checked here. A builder with only id, name, type and isShown
      // set builds a Filter whose photo and groupName are null.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (type == null) {
        missing += " type";
      }
      if (isShown == null) {
        missing += " isShown";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Filter(
          id,
          name,
          photo,
          type,
          isShown,
          groupName);
    }
    @Override
    public final Filter.Builder groupName(String groupName) {
      this.groupName = groupName;
      return this;
    }
    @Override
    public final Filter.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final Filter.Builder isShown(boolean isShown) {
      this.isShown = isShown;
      return this;
    }
    @Override
    public final Filter.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public final Filter.Builder photo(String photo) {
      this.photo = photo;
      return this;
    }
    @Override
    public final Filter.Builder type(int type) {
      this.type = type;
      return this;
    }
  }

}
