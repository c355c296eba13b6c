/*
 * An immutable value holding an int id, a required name and two int hour fields, startHours and
 * endHours. The constructor rejects a null name. The nested Builder keeps every field as a
 * nullable box, requires all four in build and constructs the AutoValue_TimeFilter subclass. No
 * check relates startHours to endHours, so any int pair is accepted, including a start after the
 * end.
 */
package com.privino.infra.model.internal;

abstract class $$AutoValue_TimeFilter extends TimeFilter {

  private final int id;
  private final String name;
  private final int startHours;
  private final int endHours;

  $$AutoValue_TimeFilter(
      int id,
      String name,
      int startHours,
      int endHours) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.startHours = startHours;
    this.endHours = endHours;
  }

  @Override
  public int endHours() {
    return endHours;
  }

  /**
   * All four fields must match: name is compared by string content and the ints directly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeFilter) {
      TimeFilter that = (TimeFilter) o;
      return (this.id == that.id())
           && (this.name.equals(that.name()))
           && (this.startHours == that.startHours())
           && (this.endHours == that.endHours());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each int field is XORed in as its own value, since an int's hash is itself. name contributes
    // String.hashCode.
    int h = 1;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= startHours;
    h *= 1000003;
    h ^= endHours;
    return h;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int startHours() {
    return startHours;
  }

  @Override
  public String toString() {
    return "TimeFilter{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "startHours=" + startHours + ", "
         + "endHours=" + endHours
        + "}";
  }

  static final class Builder extends TimeFilter.Builder {
    /**
     * Boxed Integer fields let build tell an unset value, which is null, from a value set to 0.
     */
    private Integer id;
    private String name;
    private Integer startHours;
    private Integer endHours;
    Builder() {
    }
    @Override
    public final TimeFilter build() {
      // With id and name set but no hours, build throws Missing required properties: startHours
      // endHours.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (startHours == null) {
        missing += " startHours";
      }
      if (endHours == null) {
        missing += " endHours";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TimeFilter(
          id,
          name,
          startHours,
          endHours);
    }
    @Override
    public final TimeFilter.Builder endHours(int endHours) {
      this.endHours = endHours;
      return this;
    }
    @Override
    public final TimeFilter.Builder id(int id) {
      this.id = id;
      return this;
    }
    @Override
    public final TimeFilter.Builder name(String name) {
      // Rejects null immediately, so a null name fails at this setter call rather than at build.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public final TimeFilter.Builder startHours(int startHours) {
      this.startHours = startHours;
      return this;
    }
  }

}
