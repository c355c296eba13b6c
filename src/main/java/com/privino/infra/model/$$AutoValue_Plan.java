/*
 * Holds an immutable plan record in which id, type, name and remainingCount are required and
 * count, description, lastVisit, invoiceNext and limitPeriod may be null. The Builder can start
 * empty or, through toBuilder, from an existing plan's values, so callers can copy a plan, change
 * a few fields and call build to create a new AutoValue_Plan. Required references are checked for
 * null both in the constructor and in their setters, and build reports every required value that
 * was never set. equals and hashCode cover all nine fields, so a copy made through toBuilder and
 * rebuilt unchanged equals its source.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Plan extends Plan {

  private final long id;
  /**
   * count is a boxed Integer and may be null, unlike remainingCount, which is a primitive int and
   * always has a value.
   */
  private final Integer count;
  private final String type;
  private final String name;
  private final String description;
  private final int remainingCount;
  private final LastVisit lastVisit;
  private final InvoiceNext invoiceNext;
  private final String limitPeriod;

  $$AutoValue_Plan(
      long id,
      Integer count,
      String type,
      String name,
      String description,
      int remainingCount,
      LastVisit lastVisit,
      InvoiceNext invoiceNext,
      String limitPeriod) {
    this.id = id;
    this.count = count;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.description = description;
    this.remainingCount = remainingCount;
    this.lastVisit = lastVisit;
    this.invoiceNext = invoiceNext;
    this.limitPeriod = limitPeriod;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public Integer count() {
    return count;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String description() {
    return description;
  }

  /**
   * Maps to the JSON key remaining_count; the accessors below map lastVisit, invoiceNext and
   * limitPeriod to last_visit, next_invoice and limit_period, so the invoice name is reversed
   * between Java and JSON.
   */
  @Override
  @SerializedName("remaining_count")
  public int remainingCount() {
    return remainingCount;
  }

  @Override
  @SerializedName("last_visit")
  public LastVisit lastVisit() {
    return lastVisit;
  }

  @Override
  @SerializedName("next_invoice")
  public InvoiceNext invoiceNext() {
    return invoiceNext;
  }

  @Override
  @SerializedName("limit_period")
  public String limitPeriod() {
    return limitPeriod;
  }

  @Override
  public String toString() {
    return "Plan{"
        + "id=" + id + ", "
        + "count=" + count + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "remainingCount=" + remainingCount + ", "
        + "lastVisit=" + lastVisit + ", "
        + "invoiceNext=" + invoiceNext + ", "
        + "limitPeriod=" + limitPeriod
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Plan) {
      Plan that = (Plan) o;
      // Accepts any Plan and reads it through its accessors; the primitives id and remainingCount
      // compare with ==, and the nullable fields use a null-safe equals.
      return (this.id == that.id())
           && ((this.count == null) ? (that.count() == null) : this.count.equals(that.count()))
           && (this.type.equals(that.type()))
           && (this.name.equals(that.name()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.remainingCount == that.remainingCount())
           && ((this.lastVisit == null) ? (that.lastVisit() == null) : this.lastVisit.equals(that.lastVisit()))
           && ((this.invoiceNext == null) ? (that.invoiceNext() == null) : this.invoiceNext.equals(that.invoiceNext()))
           && ((this.limitPeriod == null) ? (that.limitPeriod() == null) : this.limitPeriod.equals(that.limitPeriod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the fields in declaration order, multiplying by 1000003 before each XOR, with
    // remainingCount XORed in as its own int value and null fields adding 0. A count of null and a
    // count of 0 therefore both add 0, because Integer 0 hashes to 0, yet equals still tells those
    // two plans apart.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (count == null) ? 0 : count.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= remainingCount;
    h *= 1000003;
    h ^= (lastVisit == null) ? 0 : lastVisit.hashCode();
    h *= 1000003;
    h ^= (invoiceNext == null) ? 0 : invoiceNext.hashCode();
    h *= 1000003;
    h ^= (limitPeriod == null) ? 0 : limitPeriod.hashCode();
    return h;
  }

  /**
   * Returns a Builder preloaded with this plan's values; later changes to that builder do not
   * touch this plan.
   */
  @Override
  public Plan.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Plan.Builder {
    /**
     * id and remainingCount are boxed so that an unset value is null and build can report it,
     * rather than silently defaulting to 0.
     */
    private Long id;
    private Integer count;
    private String type;
    private String name;
    private String description;
    private Integer remainingCount;
    private LastVisit lastVisit;
    private InvoiceNext invoiceNext;
    private String limitPeriod;
    Builder() {
    }
    /**
     * Copies every field through the source's accessors, so all required values are already
     * present. No setter can clear them, since type and name reject null and id and remainingCount
     * take primitives, so build on such a builder never reports missing values.
     */
    private Builder(Plan source) {
      this.id = source.id();
      this.count = source.count();
      this.type = source.type();
      this.name = source.name();
      this.description = source.description();
      this.remainingCount = source.remainingCount();
      this.lastVisit = source.lastVisit();
      this.invoiceNext = source.invoiceNext();
      this.limitPeriod = source.limitPeriod();
    }
    @Override
    public Plan.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public Plan.Builder count(Integer count) {
      this.count = count;
      return this;
    }
    @Override
    public Plan.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Plan.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public Plan.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public Plan.Builder remainingCount(int remainingCount) {
      this.remainingCount = remainingCount;
      return this;
    }
    @Override
    public Plan.Builder lastVisit(LastVisit lastVisit) {
      this.lastVisit = lastVisit;
      return this;
    }
    @Override
    public Plan.Builder invoiceNext(InvoiceNext invoiceNext) {
      this.invoiceNext = invoiceNext;
      return this;
    }
    @Override
    public Plan.Builder limitPeriod(String limitPeriod) {
      this.limitPeriod = limitPeriod;
      return this;
    }
    @Override
    public Plan build() {
      // Appends each unset required name; a new Builder given only type and name fails with
      // Missing required properties: id remainingCount.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.remainingCount == null) {
        missing += " remainingCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Plan(
          this.id,
          this.count,
          this.type,
          this.name,
          this.description,
          this.remainingCount,
          this.lastVisit,
          this.invoiceNext,
          this.limitPeriod);
    }
  }

}
