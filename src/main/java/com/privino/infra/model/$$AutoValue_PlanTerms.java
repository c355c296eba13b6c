/*
 * Holds an immutable record of plan terms: an id, optional terms text, a required type, whether
 * acceptance is required and whether it was given, a plan id, and an optional signing URL. Values
 * are built through the nested Builder, which rejects a null type at the setter. In build it
 * reports every unset required property (id, type, acceptanceRequired, accepted, planId) before
 * constructing AutoValue_PlanTerms, and toBuilder seeds a Builder from an existing value.
 * Equality, hashing and toString use all seven properties.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlanTerms extends PlanTerms {

  private final long id;
  private final String terms;
  private final String type;
  private final boolean acceptanceRequired;
  private final boolean accepted;
  private final long planId;
  private final String signingUrl;

  $$AutoValue_PlanTerms(
      long id,
      String terms,
      String type,
      boolean acceptanceRequired,
      boolean accepted,
      long planId,
      String signingUrl) {
    this.id = id;
    this.terms = terms;
    // type is the only reference property that must be non-null; terms and signingUrl are stored
    // even when null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.acceptanceRequired = acceptanceRequired;
    this.accepted = accepted;
    this.planId = planId;
    this.signingUrl = signingUrl;
  }

  /**
   * SerializedName gives the snake_case names acceptance_required, plan_id and signing_url;
   * accepted, id, terms and type carry no annotation.
   */
  @Override
  @SerializedName("acceptance_required")
  public boolean acceptanceRequired() {
    return acceptanceRequired;
  }

  @Override
  public boolean accepted() {
    return accepted;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanTerms) {
      PlanTerms that = (PlanTerms) o;
      // Compares via the other object's accessors, so any PlanTerms with matching properties is
      // equal. terms and signingUrl use a null-safe check, while type can use equals directly
      // because null was rejected at construction.
      return (this.id == that.id())
           && ((this.terms == null) ? (that.terms() == null) : this.terms.equals(that.terms()))
           && (this.type.equals(that.type()))
           && (this.acceptanceRequired == that.acceptanceRequired())
           && (this.accepted == that.accepted())
           && (this.planId == that.planId())
           && ((this.signingUrl == null) ? (that.signingUrl() == null) : this.signingUrl.equals(that.signingUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (terms == null) ? 0 : this.terms.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does; each step
    // multiplies by 1000003 before XORing, so a property's position affects the result.
    h ^= acceptanceRequired ? 1231 : 1237;
    h *= 1000003;
    h ^= accepted ? 1231 : 1237;
    h *= 1000003;
    // planId is folded into 32 bits like id, by XORing its high and low halves.
    h ^= (int) ((planId >>> 32) ^ planId);
    h *= 1000003;
    h ^= (signingUrl == null) ? 0 : this.signingUrl.hashCode();
    return h;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  @SerializedName("plan_id")
  public long planId() {
    return planId;
  }

  @Override
  @SerializedName("signing_url")
  public String signingUrl() {
    return signingUrl;
  }

  @Override
  public String terms() {
    return terms;
  }

  @Override
  public PlanTerms.Builder toBuilder() {
    return new $$AutoValue_PlanTerms.Builder(this);
  }

  @Override
  public String toString() {
    return "PlanTerms{"
        + "id=" + id + ", "
        + "terms=" + terms + ", "
        + "type=" + type + ", "
        + "acceptanceRequired=" + acceptanceRequired + ", "
        + "accepted=" + accepted + ", "
        + "planId=" + planId + ", "
        + "signingUrl=" + signingUrl
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  static final class Builder extends PlanTerms.Builder {
    /**
     * Boxed fields let build tell an unset id, flag or plan id from one explicitly set to 0 or
     * false.
     */
    private Long id;
    private String terms;
    private String type;
    private Boolean acceptanceRequired;
    private Boolean accepted;
    private Long planId;
    private String signingUrl;
    Builder() {
    }
    private Builder(PlanTerms source) {
      this.id = source.id();
      this.terms = source.terms();
      this.type = source.type();
      // Primitive values are boxed on copy, so a Builder made from an existing value counts id,
      // acceptanceRequired, accepted and planId as set.
      this.acceptanceRequired = source.acceptanceRequired();
      this.accepted = source.accepted();
      this.planId = source.planId();
      this.signingUrl = source.signingUrl();
    }
    @Override
    public final PlanTerms.Builder acceptanceRequired(boolean acceptanceRequired) {
      this.acceptanceRequired = acceptanceRequired;
      return this;
    }
    @Override
    public final PlanTerms.Builder accepted(boolean accepted) {
      this.accepted = accepted;
      return this;
    }
    @Override
    public final PlanTerms build() {
      // For a Builder given only id and type, this throws "Missing required properties:
      // acceptanceRequired accepted planId".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (type == null) {
        missing += " type";
      }
      if (acceptanceRequired == null) {
        missing += " acceptanceRequired";
      }
      if (accepted == null) {
        missing += " accepted";
      }
      if (planId == null) {
        missing += " planId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlanTerms(
          id,
          terms,
          type,
          acceptanceRequired,
          accepted,
          planId,
          signingUrl);
    }
    @Override
    public final PlanTerms.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public final PlanTerms.Builder planId(long planId) {
      this.planId = planId;
      return this;
    }
    @Override
    public final PlanTerms.Builder signingUrl(String signingUrl) {
      // signingUrl and terms are optional: null is stored and passes build.
      this.signingUrl = signingUrl;
      return this;
    }
    @Override
    public final PlanTerms.Builder terms(String terms) {
      this.terms = terms;
      return this;
    }
    @Override
    public final PlanTerms.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
  }

}
