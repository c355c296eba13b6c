/*
 * Carries a list of franchisees, which is refused when null, as a value object that is compared
 * and hashed by that list.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.Franchisee;

import java.util.List;

abstract class $AutoValue_FranchiseData extends FranchiseData {

  private final List<Franchisee> franchisees;

  $AutoValue_FranchiseData(
      List<Franchisee> franchisees) {
    // Null is refused before assignment, so every accessor and equals can treat the list as
    // present.
    if (franchisees == null) {
      throw new NullPointerException("Null franchisees");
    }
    this.franchisees = franchisees;
  }

  @Override
  public List<Franchisee> franchisees() {
    return franchisees;
  }

  @Override
  public String toString() {
    // The list's own toString supplies the element text between the braces.
    return "FranchiseData{"
        + "franchisees=" + franchisees
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FranchiseData) {
      FranchiseData that = (FranchiseData) o;
      return (this.franchisees.equals(that.franchisees()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= franchisees.hashCode();
    return h$;
  }

}
