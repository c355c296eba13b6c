/*
 * Holds an immutable plan product record of thirteen properties: an id, a count, terms text and
 * acceptance settings, commitment length and unit, the related Product, Billing and optional
 * pricing, a type and a limit period. Six properties are required (id, termsAcceptanceRequired,
 * termsAcceptanceType, commitmentUnit, product, billing) and the rest may be null. The nested
 * Builder gathers values and rejects null for required reference properties as soon as they are
 * set. Its build lists every unset required property before constructing AutoValue_PlanProduct,
 * and toBuilder starts a Builder from an existing value. Equality, hashing and toString cover all
 * thirteen properties in declaration order.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $$AutoValue_PlanProduct extends PlanProduct {

  private final long id;
  private final Integer count;
  private final String terms;
  private final ArrayList<Service> services;
  private final boolean termsAcceptanceRequired;
  private final String termsAcceptanceType;
  private final Integer commitmentLength;
  private final String commitmentUnit;
  private final Product product;
  private final Billing billing;
  private final String type;
  private final PlanProductPricing pricing;
  private final String limitPeriod;

  $$AutoValue_PlanProduct(
      long id,
      Integer count,
      String terms,
      ArrayList<Service> services,
      boolean termsAcceptanceRequired,
      String termsAcceptanceType,
      Integer commitmentLength,
      String commitmentUnit,
      Product product,
      Billing billing,
      String type,
      PlanProductPricing pricing,
      String limitPeriod) {
    this.id = id;
    this.count = count;
    this.terms = terms;
    this.services = services;
    this.termsAcceptanceRequired = termsAcceptanceRequired;
    // The four required reference properties are null-checked in declaration order, so the first
    // null one reached names the exception; count, terms, services, commitmentLength, type,
    // pricing and limitPeriod are stored even when null.
    if (termsAcceptanceType == null) {
      throw new NullPointerException("Null termsAcceptanceType");
    }
    this.termsAcceptanceType = termsAcceptanceType;
    this.commitmentLength = commitmentLength;
    if (commitmentUnit == null) {
      throw new NullPointerException("Null commitmentUnit");
    }
    this.commitmentUnit = commitmentUnit;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (billing == null) {
      throw new NullPointerException("Null billing");
    }
    this.billing = billing;
    this.type = type;
    this.pricing = pricing;
    this.limitPeriod = limitPeriod;
  }

  @Override
  public Billing billing() {
    return billing;
  }

  /**
   * SerializedName tags accessors with snake_case names such as commitment_length and
   * terms_acceptance_type; billing, count, id, pricing, product, services, terms and type carry no
   * annotation.
   */
  @Override
  @SerializedName("commitment_length")
  public Integer commitmentLength() {
    return commitmentLength;
  }

  @Override
  @SerializedName("commitment_unit")
  public String commitmentUnit() {
    return commitmentUnit;
  }

  @Override
  public Integer count() {
    return count;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any PlanProduct with matching properties
    // is equal. Nullable properties are equal when both are null, while required ones are compared
    // with equals directly because the constructor has already rejected null.
    if (o instanceof PlanProduct) {
      PlanProduct that = (PlanProduct) o;
      return (this.id == that.id())
           && ((this.count == null) ? (that.count() == null) : this.count.equals(that.count()))
           && ((this.terms == null) ? (that.terms() == null) : this.terms.equals(that.terms()))
           && ((this.services == null) ? (that.services() == null) : this.services.equals(that.services()))
           && (this.termsAcceptanceRequired == that.termsAcceptanceRequired())
           && (this.termsAcceptanceType.equals(that.termsAcceptanceType()))
           && ((this.commitmentLength == null) ? (that.commitmentLength() == null) : this.commitmentLength.equals(that.commitmentLength()))
           && (this.commitmentUnit.equals(that.commitmentUnit()))
           && (this.product.equals(that.product()))
           && (this.billing.equals(that.billing()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.pricing == null) ? (that.pricing() == null) : this.pricing.equals(that.pricing()))
           && ((this.limitPeriod == null) ? (that.limitPeriod() == null) : this.limitPeriod.equals(that.limitPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash. A null property contributes 0, and a boolean contributes 1231 for true
    // or 1237 for false, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    // The long id is folded by XORing its high and low 32 bits; id -1 folds to 0 because both
    // halves are all ones.
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (count == null) ? 0 : this.count.hashCode();
    h *= 1000003;
    h ^= (terms == null) ? 0 : this.terms.hashCode();
    h *= 1000003;
    h ^= (services == null) ? 0 : this.services.hashCode();
    h *= 1000003;
    h ^= termsAcceptanceRequired ? 1231 : 1237;
    h *= 1000003;
    h ^= termsAcceptanceType.hashCode();
    h *= 1000003;
    h ^= (commitmentLength == null) ? 0 : this.commitmentLength.hashCode();
    h *= 1000003;
    h ^= commitmentUnit.hashCode();
    h *= 1000003;
    h ^= product.hashCode();
    h *= 1000003;
    h ^= billing.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (pricing == null) ? 0 : this.pricing.hashCode();
    h *= 1000003;
    h ^= (limitPeriod == null) ? 0 : this.limitPeriod.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  @SerializedName("limit_period")
  public String limitPeriod() {
    return limitPeriod;
  }

  @Override
  public PlanProductPricing pricing() {
    return pricing;
  }

  @Override
  public Product product() {
    return product;
  }

  @Override
  public ArrayList<Service> services() {
    return services;
  }

  @Override
  public String terms() {
    return terms;
  }

  @Override
  @SerializedName("terms_acceptance_required")
  public boolean termsAcceptanceRequired() {
    return termsAcceptanceRequired;
  }

  @Override
  @SerializedName("terms_acceptance_type")
  public String termsAcceptanceType() {
    return termsAcceptanceType;
  }

  @Override
  public PlanProduct.Builder toBuilder() {
    // Starts a Builder holding every current property, so calling one setter and then build yields
    // a modified copy.
    return new $$AutoValue_PlanProduct.Builder(this);
  }

  @Override
  public String toString() {
    return "PlanProduct{"
        + "id=" + id + ", "
        + "count=" + count + ", "
        + "terms=" + terms + ", "
        + "services=" + services + ", "
        + "termsAcceptanceRequired=" + termsAcceptanceRequired + ", "
        + "termsAcceptanceType=" + termsAcceptanceType + ", "
        + "commitmentLength=" + commitmentLength + ", "
        + "commitmentUnit=" + commitmentUnit + ", "
        + "product=" + product + ", "
        + "billing=" + billing + ", "
        + "type=" + type + ", "
        + "pricing=" + pricing + ", "
        + "limitPeriod=" + limitPeriod
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  static final class Builder extends PlanProduct.Builder {
    /**
     * Only id and termsAcceptanceRequired need boxed types to mark "never set"; the nullable
     * properties simply default to null and pass build that way.
     */
    private Long id;
    private Integer count;
    private String terms;
    private ArrayList<Service> services;
    private Boolean termsAcceptanceRequired;
    private String termsAcceptanceType;
    private Integer commitmentLength;
    private String commitmentUnit;
    private Product product;
    private Billing billing;
    private String type;
    private PlanProductPricing pricing;
    private String limitPeriod;
    Builder() {
    }
    private Builder(PlanProduct source) {
      // Copies each property through the source's accessors; the primitives are boxed here, so id
      // and termsAcceptanceRequired count as set.
      this.id = source.id();
      this.count = source.count();
      this.terms = source.terms();
      this.services = source.services();
      this.termsAcceptanceRequired = source.termsAcceptanceRequired();
      this.termsAcceptanceType = source.termsAcceptanceType();
      this.commitmentLength = source.commitmentLength();
      this.commitmentUnit = source.commitmentUnit();
      this.product = source.product();
      this.billing = source.billing();
      this.type = source.type();
      this.pricing = source.pricing();
      this.limitPeriod = source.limitPeriod();
    }
    @Override
    public final PlanProduct.Builder billing(Billing billing) {
      // Fails at the call rather than at build, so a null billing never reaches the Builder state.
      if (billing == null) {
        throw new NullPointerException("Null billing");
      }
      this.billing = billing;
      return this;
    }
    @Override
    public final PlanProduct build() {
      // Checks only the six required properties, appending each unset name in turn; a Builder
      // given only id and product throws "Missing required properties: termsAcceptanceRequired
      // termsAcceptanceType commitmentUnit billing".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (termsAcceptanceRequired == null) {
        missing += " termsAcceptanceRequired";
      }
      if (termsAcceptanceType == null) {
        missing += " termsAcceptanceType";
      }
      if (commitmentUnit == null) {
        missing += " commitmentUnit";
      }
      if (product == null) {
        missing += " product";
      }
      if (billing == null) {
        missing += " billing";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes id and termsAcceptanceRequired when passing them on; the checks above guarantee
      // both are non-null, so unboxing cannot throw.
      return new AutoValue_PlanProduct(
          id,
          count,
          terms,
          services,
          termsAcceptanceRequired,
          termsAcceptanceType,
          commitmentLength,
          commitmentUnit,
          product,
          billing,
          type,
          pricing,
          limitPeriod);
    }
    @Override
    public final PlanProduct.Builder commitmentLength(Integer commitmentLength) {
      // Optional property: null is stored and later accepted by build, just as for count,
      // limitPeriod, pricing, services, terms and type.
      this.commitmentLength = commitmentLength;
      return this;
    }
    @Override
    public final PlanProduct.Builder commitmentUnit(String commitmentUnit) {
      if (commitmentUnit == null) {
        throw new NullPointerException("Null commitmentUnit");
      }
      this.commitmentUnit = commitmentUnit;
      return this;
    }
    @Override
    public final PlanProduct.Builder count(Integer count) {
      this.count = count;
      return this;
    }
    @Override
    public final PlanProduct.Builder id(long id) {
      // Autoboxes to Long, replacing the null that marks id as unset; a second call simply
      // overwrites the value.
      this.id = id;
      return this;
    }
    @Override
    public final PlanProduct.Builder limitPeriod(String limitPeriod) {
      this.limitPeriod = limitPeriod;
      return this;
    }
    @Override
    public final PlanProduct.Builder pricing(PlanProductPricing pricing) {
      this.pricing = pricing;
      return this;
    }
    @Override
    public final PlanProduct.Builder product(Product product) {
      if (product == null) {
        throw new NullPointerException("Null product");
      }
      this.product = product;
      return this;
    }
    @Override
    public final PlanProduct.Builder services(ArrayList<Service> services) {
      this.services = services;
      return this;
    }
    @Override
    public final PlanProduct.Builder terms(String terms) {
      this.terms = terms;
      return this;
    }
    @Override
    public final PlanProduct.Builder termsAcceptanceRequired(boolean termsAcceptanceRequired) {
      this.termsAcceptanceRequired = termsAcceptanceRequired;
      return this;
    }
    @Override
    public final PlanProduct.Builder termsAcceptanceType(String termsAcceptanceType) {
      if (termsAcceptanceType == null) {
        throw new NullPointerException("Null termsAcceptanceType");
      }
      this.termsAcceptanceType = termsAcceptanceType;
      return this;
    }
    @Override
    public final PlanProduct.Builder type(String type) {
      this.type = type;
      return this;
    }
  }

}
