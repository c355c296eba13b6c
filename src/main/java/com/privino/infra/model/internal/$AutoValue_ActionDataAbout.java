/*
 * An immutable value joining a required BaseModel with two ints, drawableId and action. Equality
 * and hashing delegate to the BaseModel's own equals and hashCode for the data part, so what
 * counts as the same data depends on that class. The nested Builder requires all three values in
 * build and then creates the AutoValue_ActionDataAbout subclass.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;

abstract class $AutoValue_ActionDataAbout extends ActionDataAbout {

  private final BaseModel data;
  private final int drawableId;
  private final int action;

  /**
   * data is the only reference field and is rejected when null. The ints take any value, including
   * 0.
   */
  $AutoValue_ActionDataAbout(
      BaseModel data,
      int drawableId,
      int action) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.drawableId = drawableId;
    this.action = action;
  }

  @Override
  public int action() {
    return action;
  }

  @Override
  public BaseModel data() {
    return data;
  }

  @Override
  public int drawableId() {
    return drawableId;
  }

  /**
   * Two values with different data objects that are equal by equals compare equal, provided the
   * ints match too.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActionDataAbout) {
      ActionDataAbout that = (ActionDataAbout) o;
      return (this.data.equals(that.data()))
           && (this.drawableId == that.drawableId())
           && (this.action == that.action());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= drawableId;
    h *= 1000003;
    h ^= action;
    return h;
  }

  /**
   * The result embeds data's own toString output.
   */
  @Override
  public String toString() {
    return "ActionDataAbout{"
         + "data=" + data + ", "
         + "drawableId=" + drawableId + ", "
         + "action=" + action
        + "}";
  }

  static final class Builder extends ActionDataAbout.Builder {
    private BaseModel data;
    private Integer drawableId;
    private Integer action;
    Builder() {
    }
    @Override
    public final ActionDataAbout.Builder action(int action) {
      this.action = action;
      return this;
    }
    @Override
    public final ActionDataAbout build() {
      // Reports each missing field. With only data set, it throws Missing required properties:
      // drawableId action.
      String missing = "";
      if (data == null) {
        missing += " data";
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
      return new AutoValue_ActionDataAbout(
          data,
          drawableId,
          action);
    }
    @Override
    public final ActionDataAbout.Builder data(BaseModel data) {
      // This setter fails fast on null, so build's null check on data only catches a setter that
      // was never called.
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public final ActionDataAbout.Builder drawableId(int drawableId) {
      this.drawableId = drawableId;
      return this;
    }
  }

}
