/*
 * Wraps a non-null list of filter models as one value, comparing and hashing by the list contents.
 */
package com.privino.infra.model.internal;

import com.privino.infra.model.BaseModel;

import java.util.List;

abstract class $AutoValue_FiltersData extends FiltersData {

  private final List<BaseModel> filters;

  $AutoValue_FiltersData(
      List<BaseModel> filters) {
    // Null is rejected at construction, so filters() and the other methods never meet a null list.
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @Override
  public List<BaseModel> filters() {
    return filters;
  }

  @Override
  public String toString() {
    return "FiltersData{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FiltersData) {
      FiltersData that = (FiltersData) o;
      return (this.filters.equals(that.filters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an empty list, whose hash is 1, the result is 1000003 XOR 1, which is 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= filters.hashCode();
    return h$;
  }

}
