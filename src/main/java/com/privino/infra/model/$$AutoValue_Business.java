/*
 * Holds an immutable business record with a nullable numeric id, a required name, timezone and
 * currency code, optional email, phone and website, and a required franchise flag. Value equality,
 * hashing and a builder are included. Setters for the required strings reject null at once, while
 * build() also catches any required field never set, including the primitive flag. Email,
 * currencyCode and isFranchise are exposed under snake-case JSON names.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Business extends Business {
  private final Long id;
  private final String name;
  private final String email;
  private final String phone;
  private final String website;
  private final String timezone;
  private final String currencyCode;
  private final boolean isFranchise;

  $$AutoValue_Business(
      Long id,
      String name,
      String email,
      String phone,
      String website,
      String timezone,
      String currencyCode,
      boolean isFranchise) {
    // The id is a boxed Long that may be null, unlike name, timezone and currencyCode, which are
    // checked below.
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.website = website;
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
    if (currencyCode == null) {
      throw new NullPointerException("Null currencyCode");
    }
    this.currencyCode = currencyCode;
    // A primitive boolean cannot be null, so the flag needs no check here. Its presence is
    // enforced in the builder instead.
    this.isFranchise = isFranchise;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  /**
   * The JSON name for this accessor is "email_address", not "email".
   */
  @SerializedName("email_address")
  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String website() {
    return website;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @SerializedName("currency_code")
  @Override
  public String currencyCode() {
    return currencyCode;
  }

  @SerializedName("is_franchise")
  @Override
  public boolean isFranchise() {
    return isFranchise;
  }

  @Override
  public String toString() {
    return "Business{"
        + "id=" + id
        + ", name=" + name
        + ", email=" + email
        + ", phone=" + phone
        + ", website=" + website
        + ", timezone=" + timezone
        + ", currencyCode=" + currencyCode
        + ", isFranchise=" + isFranchise
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Business) {
      Business that = (Business) o;
      // Nullable fields (id, email, phone, website) count as equal when both sides are null.
      // Required strings are compared directly, and the flag is compared with ==.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && this.name.equals(that.name())
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.phone == null ? that.phone() == null : this.phone.equals(that.phone()))
          && (this.website == null ? that.website() == null : this.website.equals(that.website()))
          && this.timezone.equals(that.timezone())
          && this.currencyCode.equals(that.currencyCode())
          && this.isFranchise == that.isFranchise();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null id, email, phone or website contributes 0 at its step in the hash.
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : this.website.hashCode();
    h *= 1000003;
    h ^= this.timezone.hashCode();
    h *= 1000003;
    h ^= this.currencyCode.hashCode();
    h *= 1000003;
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= isFranchise ? 1231 : 1237;
    return h;
  }

  static final class Builder extends Business.Builder {
    private Long id;
    private String name;
    private String email;
    private String phone;
    private String website;
    private String timezone;
    private String currencyCode;
    /**
     * The flag is held as a boxed Boolean so that null can mark "never set". That lets build()
     * demand it even though the value type itself is primitive.
     */
    private Boolean isFranchise;
    @Override
    public final Business.Builder id(Long id) {
      this.id = id;
      return this;
    }
    @Override
    public final Business.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public final Business.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public final Business.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public final Business.Builder website(String website) {
      this.website = website;
      return this;
    }
    @Override
    public final Business.Builder timezone(String timezone) {
      if (timezone == null) {
        throw new NullPointerException("Null timezone");
      }
      this.timezone = timezone;
      return this;
    }
    @Override
    public final Business.Builder currencyCode(String currencyCode) {
      if (currencyCode == null) {
        throw new NullPointerException("Null currencyCode");
      }
      this.currencyCode = currencyCode;
      return this;
    }
    @Override
    public final Business.Builder isFranchise(boolean isFranchise) {
      // Autoboxing stores the primitive argument, so after any call this field is non-null,
      // whether the value passed was true or false.
      this.isFranchise = isFranchise;
      return this;
    }
    @Override
    public final Business build() {
      // Only name, timezone, currencyCode and isFranchise are checked, and id, email, phone and
      // website may be left unset. A builder given only a name fails with the message "Missing
      // required properties: timezone currencyCode isFranchise".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.timezone == null) {
        missing += " timezone";
      }
      if (this.currencyCode == null) {
        missing += " currencyCode";
      }
      if (this.isFranchise == null) {
        missing += " isFranchise";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed isFranchise is unboxed when passed to the constructor. The check above
      // guarantees it is non-null here, so unboxing cannot throw.
      return new AutoValue_Business(
          this.id,
          this.name,
          this.email,
          this.phone,
          this.website,
          this.timezone,
          this.currencyCode,
          this.isFranchise);
    }
  }

}
