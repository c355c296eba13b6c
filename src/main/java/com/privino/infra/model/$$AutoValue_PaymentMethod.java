/*
 * Immutable stored payment method whose accessors carry Gson SerializedName names. Of the
 * reference fields only type must be non-null, while the primitive id, expiration month and year,
 * and form-of-payment id always hold a value and the other fields may be null. The Builder keeps
 * even the primitives boxed so build can report which were never set. toBuilder copies an existing
 * method into a Builder for making edited copies.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentMethod extends PaymentMethod {

  private final long id;
  private final String type;
  /**
   * Boxed, so null is distinct from false, and equals treats a null autobill and a false one as
   * different.
   */
  private final Boolean autobill;
  private final Integer lastFour;
  private final int expirationMonth;
  private final int expirationYear;
  private final String cardType;
  private final String accountName;
  private final String accountNumberDesc;
  private final long formOfPaymentId;
  private final String description;

  $$AutoValue_PaymentMethod(
      long id,
      String type,
      Boolean autobill,
      Integer lastFour,
      int expirationMonth,
      int expirationYear,
      String cardType,
      String accountName,
      String accountNumberDesc,
      long formOfPaymentId,
      String description) {
    this.id = id;
    // Type is the only reference field checked, and a null type fails here with "Null type".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.autobill = autobill;
    this.lastFour = lastFour;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.cardType = cardType;
    this.accountName = accountName;
    this.accountNumberDesc = accountNumberDesc;
    this.formOfPaymentId = formOfPaymentId;
    this.description = description;
  }

  @Override
  public long id() {
    return id;
  }

  /**
   * The serialized name is key, not type; accountNumberDesc below likewise maps to account_type,
   * so the field names differ from the accessor names.
   */
  @Override
  @SerializedName("key")
  public String type() {
    return type;
  }

  @Override
  public Boolean autobill() {
    return autobill;
  }

  @Override
  @SerializedName("last_four")
  public Integer lastFour() {
    return lastFour;
  }

  @Override
  @SerializedName("expire_month")
  public int expirationMonth() {
    return expirationMonth;
  }

  @Override
  @SerializedName("expire_year")
  public int expirationYear() {
    return expirationYear;
  }

  @Override
  @SerializedName("card_type")
  public String cardType() {
    return cardType;
  }

  @Override
  @SerializedName("account_name")
  public String accountName() {
    return accountName;
  }

  @Override
  @SerializedName("account_type")
  public String accountNumberDesc() {
    return accountNumberDesc;
  }

  @Override
  @SerializedName("form_of_payment_id")
  public long formOfPaymentId() {
    return formOfPaymentId;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "PaymentMethod{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "autobill=" + autobill + ", "
        + "lastFour=" + lastFour + ", "
        + "expirationMonth=" + expirationMonth + ", "
        + "expirationYear=" + expirationYear + ", "
        + "cardType=" + cardType + ", "
        + "accountName=" + accountName + ", "
        + "accountNumberDesc=" + accountNumberDesc + ", "
        + "formOfPaymentId=" + formOfPaymentId + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      // Primitive fields compare with ==, nullable ones null-aware, and type by equals alone
      // because it is never null.
      return (this.id == that.id())
           && (this.type.equals(that.type()))
           && ((this.autobill == null) ? (that.autobill() == null) : this.autobill.equals(that.autobill()))
           && ((this.lastFour == null) ? (that.lastFour() == null) : this.lastFour.equals(that.lastFour()))
           && (this.expirationMonth == that.expirationMonth())
           && (this.expirationYear == that.expirationYear())
           && ((this.cardType == null) ? (that.cardType() == null) : this.cardType.equals(that.cardType()))
           && ((this.accountName == null) ? (that.accountName() == null) : this.accountName.equals(that.accountName()))
           && ((this.accountNumberDesc == null) ? (that.accountNumberDesc() == null) : this.accountNumberDesc.equals(that.accountNumberDesc()))
           && (this.formOfPaymentId == that.formOfPaymentId())
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by xoring its halves, as Long.hashCode does: id 5 gives 5,
    // while id 4294967297 gives 1 ^ 4294967297 = 4294967296, which casts to 0.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= (autobill == null) ? 0 : autobill.hashCode();
    h *= 1000003;
    h ^= (lastFour == null) ? 0 : lastFour.hashCode();
    h *= 1000003;
    // Int fields xor in directly as their own hash.
    h ^= expirationMonth;
    h *= 1000003;
    h ^= expirationYear;
    h *= 1000003;
    h ^= (cardType == null) ? 0 : cardType.hashCode();
    h *= 1000003;
    h ^= (accountName == null) ? 0 : accountName.hashCode();
    h *= 1000003;
    h ^= (accountNumberDesc == null) ? 0 : accountNumberDesc.hashCode();
    h *= 1000003;
    h ^= (int) ((formOfPaymentId >>> 32) ^ formOfPaymentId);
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    return h;
  }

  /**
   * Starts a Builder from this value; changes made to that Builder leave this object as it is,
   * since its fields are final.
   */
  @Override
  public PaymentMethod.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends PaymentMethod.Builder {
    /**
     * Every field is boxed, including the primitive ones, so null marks a value that was never
     * set.
     */
    private Long id;
    private String type;
    private Boolean autobill;
    private Integer lastFour;
    private Integer expirationMonth;
    private Integer expirationYear;
    private String cardType;
    private String accountName;
    private String accountNumberDesc;
    private Long formOfPaymentId;
    private String description;
    Builder() {
    }
    /**
     * Reads through the accessors and autoboxes the primitives, so a copied Builder holds every
     * required value and build succeeds at once.
     */
    private Builder(PaymentMethod source) {
      this.id = source.id();
      this.type = source.type();
      this.autobill = source.autobill();
      this.lastFour = source.lastFour();
      this.expirationMonth = source.expirationMonth();
      this.expirationYear = source.expirationYear();
      this.cardType = source.cardType();
      this.accountName = source.accountName();
      this.accountNumberDesc = source.accountNumberDesc();
      this.formOfPaymentId = source.formOfPaymentId();
      this.description = source.description();
    }
    @Override
    public PaymentMethod.Builder id(long id) {
      // No range check, so 0 or a negative id passes.
      this.id = id;
      return this;
    }
    @Override
    public PaymentMethod.Builder type(String type) {
      // This is the only setter that rejects null; the other reference setters store null as
      // given.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public PaymentMethod.Builder autobill(Boolean autobill) {
      this.autobill = autobill;
      return this;
    }
    @Override
    public PaymentMethod.Builder lastFour(Integer lastFour) {
      this.lastFour = lastFour;
      return this;
    }
    @Override
    public PaymentMethod.Builder expirationMonth(int expirationMonth) {
      // Any int is accepted, with no check that the month lies between 1 and 12.
      this.expirationMonth = expirationMonth;
      return this;
    }
    @Override
    public PaymentMethod.Builder expirationYear(int expirationYear) {
      this.expirationYear = expirationYear;
      return this;
    }
    @Override
    public PaymentMethod.Builder cardType(String cardType) {
      this.cardType = cardType;
      return this;
    }
    @Override
    public PaymentMethod.Builder accountName(String accountName) {
      this.accountName = accountName;
      return this;
    }
    @Override
    public PaymentMethod.Builder accountNumberDesc(String accountNumberDesc) {
      this.accountNumberDesc = accountNumberDesc;
      return this;
    }
    @Override
    public PaymentMethod.Builder formOfPaymentId(long formOfPaymentId) {
      this.formOfPaymentId = formOfPaymentId;
      return this;
    }
    @Override
    public PaymentMethod.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public PaymentMethod build() {
      // Five properties are required: id, type, expiration month and year, and form-of-payment id.
      // With only id and type set, the message is "Missing required properties: expirationMonth
      // expirationYear formOfPaymentId".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.expirationMonth == null) {
        missing += " expirationMonth";
      }
      if (this.expirationYear == null) {
        missing += " expirationYear";
      }
      if (this.formOfPaymentId == null) {
        missing += " formOfPaymentId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentMethod(
          this.id,
          this.type,
          this.autobill,
          this.lastFour,
          this.expirationMonth,
          this.expirationYear,
          this.cardType,
          this.accountName,
          this.accountNumberDesc,
          this.formOfPaymentId,
          this.description);
    }
  }

}
