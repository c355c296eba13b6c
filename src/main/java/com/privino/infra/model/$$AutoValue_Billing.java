/*
 * Immutable billing schedule: an optional interval unit and count, plus three lists that must
 * never be null but may be empty. The constructor and the list setters reject null, and build
 * names every unset list at once. Equals and hashCode handle the two optional values null-aware
 * and use the lists directly.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $$AutoValue_Billing extends Billing {

  private final String intervalUnit;
  /**
   * Boxed, so a missing count stays null rather than 0, and equals tells null apart from 0.
   */
  private final Integer intervalCount;
  /**
   * Raw ArrayList, so the element type is not checked, and equality uses ArrayList.equals, which
   * compares elements in order.
   */
  private final ArrayList days;
  private final ArrayList daysOfMonth;
  private final ArrayList monthOfYear;

  $$AutoValue_Billing(
      String intervalUnit,
      Integer intervalCount,
      ArrayList days,
      ArrayList daysOfMonth,
      ArrayList monthOfYear) {
    this.intervalUnit = intervalUnit;
    this.intervalCount = intervalCount;
    // An empty list passes and only null is rejected, so a schedule with no days is still valid.
    if (days == null) {
      throw new NullPointerException("Null days");
    }
    this.days = days;
    if (daysOfMonth == null) {
      throw new NullPointerException("Null daysOfMonth");
    }
    this.daysOfMonth = daysOfMonth;
    if (monthOfYear == null) {
      throw new NullPointerException("Null monthOfYear");
    }
    this.monthOfYear = monthOfYear;
  }

  @Override
  @SerializedName("interval_unit")
  public String intervalUnit() {
    return intervalUnit;
  }

  @Override
  @SerializedName("interval_count")
  public Integer intervalCount() {
    return intervalCount;
  }

  @Override
  @SerializedName("days")
  public ArrayList days() {
    return days;
  }

  @Override
  @SerializedName("days_of_month")
  public ArrayList daysOfMonth() {
    return daysOfMonth;
  }

  @Override
  @SerializedName("month_of_year")
  public ArrayList monthOfYear() {
    return monthOfYear;
  }

  @Override
  public String toString() {
    return "Billing{"
        + "intervalUnit=" + intervalUnit + ", "
        + "intervalCount=" + intervalCount + ", "
        + "days=" + days + ", "
        + "daysOfMonth=" + daysOfMonth + ", "
        + "monthOfYear=" + monthOfYear
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Billing) {
      Billing that = (Billing) o;
      return ((this.intervalUnit == null) ? (that.intervalUnit() == null) : this.intervalUnit.equals(that.intervalUnit()))
           && ((this.intervalCount == null) ? (that.intervalCount() == null) : this.intervalCount.equals(that.intervalCount()))
           && (this.days.equals(that.days()))
           && (this.daysOfMonth.equals(that.daysOfMonth()))
           && (this.monthOfYear.equals(that.monthOfYear()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (intervalUnit == null) ? 0 : intervalUnit.hashCode();
    h *= 1000003;
    h ^= (intervalCount == null) ? 0 : intervalCount.hashCode();
    h *= 1000003;
    // ArrayList.hashCode also follows element order, so it agrees with equals.
    h ^= days.hashCode();
    h *= 1000003;
    h ^= daysOfMonth.hashCode();
    h *= 1000003;
    h ^= monthOfYear.hashCode();
    return h;
  }

  static final class Builder extends Billing.Builder {
    private String intervalUnit;
    private Integer intervalCount;
    private ArrayList days;
    private ArrayList daysOfMonth;
    private ArrayList monthOfYear;
    Builder() {
    }
    @Override
    public Billing.Builder intervalUnit(String intervalUnit) {
      // The interval unit and count accept null and build does not check them, so a Builder with
      // only the three lists set succeeds.
      this.intervalUnit = intervalUnit;
      return this;
    }
    @Override
    public Billing.Builder intervalCount(Integer intervalCount) {
      this.intervalCount = intervalCount;
      return this;
    }
    @Override
    public Billing.Builder days(ArrayList days) {
      if (days == null) {
        throw new NullPointerException("Null days");
      }
      this.days = days;
      return this;
    }
    @Override
    public Billing.Builder daysOfMonth(ArrayList daysOfMonth) {
      if (daysOfMonth == null) {
        throw new NullPointerException("Null daysOfMonth");
      }
      this.daysOfMonth = daysOfMonth;
      return this;
    }
    @Override
    public Billing.Builder monthOfYear(ArrayList monthOfYear) {
      if (monthOfYear == null) {
        throw new NullPointerException("Null monthOfYear");
      }
      this.monthOfYear = monthOfYear;
      return this;
    }
    @Override
    public Billing build() {
      // Only the lists are required: with days set and the other two unset, the message is
      // "Missing required properties: daysOfMonth monthOfYear".
      String missing = "";
      if (this.days == null) {
        missing += " days";
      }
      if (this.daysOfMonth == null) {
        missing += " daysOfMonth";
      }
      if (this.monthOfYear == null) {
        missing += " monthOfYear";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Billing(
          this.intervalUnit,
          this.intervalCount,
          this.days,
          this.daysOfMonth,
          this.monthOfYear);
    }
  }

}
