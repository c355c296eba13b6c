/*
 * Wraps a non-null list of plans as a value object whose equality and hash follow the list's
 * contents.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.Plan;

import java.util.List;

abstract class $AutoValue_PlanData extends PlanData {

  private final List<Plan> plans;

  $AutoValue_PlanData(
      List<Plan> plans) {
    // A null list fails here with a NullPointerException naming plans.
    if (plans == null) {
      throw new NullPointerException("Null plans");
    }
    this.plans = plans;
  }

  @Override
  public List<Plan> plans() {
    return plans;
  }

  @Override
  public String toString() {
    return "PlanData{"
        + "plans=" + plans
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlanData) {
      PlanData that = (PlanData) o;
      // Two holders are equal when their plan lists match in the same order, whatever their
      // concrete class.
      return (this.plans.equals(that.plans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= plans.hashCode();
    return h$;
  }

}
