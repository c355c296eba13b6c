/*
 * Holds one immutable filter group: a name, a type, a group size and a count of shown filters,
 * with value-based equality, hashing and a readable string. Instances come from the nested
 * Builder, which collects the properties one call at a time and passes them to the
 * AutoValue_FilterGroup constructor in build().
 */
package com.privino.infra.model.internal;

abstract class $AutoValue_FilterGroup extends FilterGroup {

  /**
   * This is the only property that may be null, and equals and hashCode treat a null name as a
   * value of its own.
   */
  private final String groupName;

  private final int type;

  private final int groupSize;

  private final int numberShownFilters;

  $AutoValue_FilterGroup(
      String groupName,
      int type,
      int groupSize,
      int numberShownFilters) {
    this.groupName = groupName;
    this.type = type;
    this.groupSize = groupSize;
    this.numberShownFilters = numberShownFilters;
  }

  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public int groupSize() {
    return groupSize;
  }

  @Override
  public int numberShownFilters() {
    return numberShownFilters;
  }

  @Override
  public String toString() {
    return "FilterGroup{"
        + "groupName=" + groupName + ", "
        + "type=" + type + ", "
        + "groupSize=" + groupSize + ", "
        + "numberShownFilters=" + numberShownFilters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterGroup) {
      FilterGroup that = (FilterGroup) o;
      // Compares through the other object's accessors, so any FilterGroup with matching values
      // counts as equal, not only instances of this class.
      return ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()))
           && (this.type == that.type())
           && (this.groupSize == that.groupSize())
           && (this.numberShownFilters == that.numberShownFilters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, so the order of properties affects
    // the result, and a null name adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (groupName == null) ? 0 : groupName.hashCode();
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= groupSize;
    h$ *= 1000003;
    h$ ^= numberShownFilters;
    return h$;
  }

  static final class Builder extends FilterGroup.Builder {
    private String groupName;
    /**
     * Boxed so that null means "never set", which lets build() tell a missing value from an
     * explicit 0.
     */
    private Integer type;
    private Integer groupSize;
    private Integer numberShownFilters;
    Builder() {
    }
    @Override
    public FilterGroup.Builder groupName(String groupName) {
      this.groupName = groupName;
      return this;
    }
    @Override
    public FilterGroup.Builder type(int type) {
      this.type = type;
      return this;
    }
    @Override
    public FilterGroup.Builder groupSize(int groupSize) {
      this.groupSize = groupSize;
      return this;
    }
    @Override
    public FilterGroup.Builder numberShownFilters(int numberShownFilters) {
      this.numberShownFilters = numberShownFilters;
      return this;
    }
    @Override
    public FilterGroup build() {
      // Collects one space-prefixed name per unset property, so with only type set the exception
      // reads "Missing required properties: groupSize numberShownFilters". groupName is not
      // checked.
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (groupSize == null) {
        missing += " groupSize";
      }
      if (numberShownFilters == null) {
        missing += " numberShownFilters";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FilterGroup(
          this.groupName,
          this.type,
          this.groupSize,
          this.numberShownFilters);
    }
  }

}
