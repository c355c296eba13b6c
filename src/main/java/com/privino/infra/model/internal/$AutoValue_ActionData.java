/*
 * An immutable value of a required name plus two ints, drawableId and action, compared and hashed
 * by all three. The nested Builder accepts the fields in any order, requires all three in build
 * and creates the AutoValue_ActionData subclass. The constructor here rejects a null name, the
 * only reference field.
 */
package com.privino.infra.model.internal;

abstract class $AutoValue_ActionData extends ActionData {

  private final String name;
  private final int drawableId;
  private final int action;

  $AutoValue_ActionData(
      String name,
      int drawableId,
      int action) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.drawableId = drawableId;
    this.action = action;
  }

  @Override
  public int action() {
    return action;
  }

  @Override
  public int drawableId() {
    return drawableId;
  }

  /**
   * The comparison runs name, then drawableId, then action, and the first mismatch returns false
   * without reading the rest.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionData) {
      ActionData that = (ActionData) o;
      return (this.name.equals(that.name()))
           && (this.drawableId == that.drawableId())
           && (this.action == that.action());
    }
    return false;
  }

  /**
   * Field order matters here. A value with drawableId 1 and action 2 and one with those values
   * swapped usually hash differently, because drawableId is multiplied by 1000003 once more than
   * action.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= drawableId;
    h *= 1000003;
    h ^= action;
    return h;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ActionData{"
         + "name=" + name + ", "
         + "drawableId=" + drawableId + ", "
         + "action=" + action
        + "}";
  }

  static final class Builder extends ActionData.Builder {
    private String name;
    private Integer drawableId;
    private Integer action;
    Builder() {
    }
    @Override
    public final ActionData.Builder action(int action) {
      this.action = action;
      return this;
    }
    @Override
    public final ActionData build() {
      // A builder with only name set throws Missing required properties: drawableId action.
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (drawableId == null) {
        missing += " drawableId";
      }
      if (action == null) {
        missing += " action";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ActionData(
          name,
          drawableId,
          action);
    }
    @Override
    public final ActionData.Builder drawableId(int drawableId) {
      this.drawableId = drawableId;
      return this;
    }
    @Override
    public final ActionData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }

}
