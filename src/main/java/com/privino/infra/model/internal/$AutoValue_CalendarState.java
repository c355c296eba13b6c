/*
 * An immutable value of a required title and an expanded flag. The nested Builder keeps expanded
 * as a boxed Boolean so that an unset flag is distinct from false. build requires both values and
 * then creates the AutoValue_CalendarState subclass.
 */
package com.privino.infra.model.internal;

abstract class $AutoValue_CalendarState extends CalendarState {

  private final String title;
  private final boolean expanded;

  $AutoValue_CalendarState(
      String title,
      boolean expanded) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.expanded = expanded;
  }

  /**
   * Two states match only when their titles are equal by content and their flags agree.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CalendarState) {
      CalendarState that = (CalendarState) o;
      return (this.title.equals(that.title()))
           && (this.expanded == that.expanded());
    }
    return false;
  }

  @Override
  public boolean expanded() {
    return expanded;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // expanded hashes as 1231 when true and 1237 when false, as Boolean.hashCode does.
    h ^= expanded ? 1231 : 1237;
    return h;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "CalendarState{"
         + "title=" + title + ", "
         + "expanded=" + expanded
        + "}";
  }

  static final class Builder extends CalendarState.Builder {
    private String title;
    private Boolean expanded;
    Builder() {
    }
    @Override
    public final CalendarState build() {
      // With only title set, build throws Missing required properties: expanded. A null title is
      // already blocked by its setter.
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (expanded == null) {
        missing += " expanded";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CalendarState(
          title,
          expanded);
    }
    @Override
    public final CalendarState.Builder expanded(boolean expanded) {
      this.expanded = expanded;
      return this;
    }
    @Override
    public final CalendarState.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
  }

}
