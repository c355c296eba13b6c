/*
 * Immutable pair of lists, the accepted card type names and the accepted countries, with
 * value-based equality, hashing and string form. The constructor throws NullPointerException when
 * either list is null.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

abstract class $$AutoValue_CreditcardConfiguration extends CreditcardConfiguration {

  private final ArrayList<String> acceptedCardTypes;
  private final ArrayList<AcceptedCreditCardCountry> countries;

  $$AutoValue_CreditcardConfiguration(
      ArrayList<String> acceptedCardTypes,
      ArrayList<AcceptedCreditCardCountry> countries) {
    if (acceptedCardTypes == null) {
      throw new NullPointerException("Null acceptedCardTypes");
    }
    // The list is stored as received, so equals and hashCode reflect its contents at the time they
    // are called.
    this.acceptedCardTypes = acceptedCardTypes;
    if (countries == null) {
      throw new NullPointerException("Null countries");
    }
    this.countries = countries;
  }

  @SerializedName(value="accepted_card_types")
  @Override
  public ArrayList<String> acceptedCardTypes() {
    return acceptedCardTypes;
  }

  @SerializedName(value="countries")
  @Override
  public ArrayList<AcceptedCreditCardCountry> countries() {
    return countries;
  }

  @Override
  public String toString() {
    return "CreditcardConfiguration{"
        + "acceptedCardTypes=" + acceptedCardTypes + ", "
        + "countries=" + countries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditcardConfiguration) {
      CreditcardConfiguration that = (CreditcardConfiguration) o;
      // List equality compares elements one by one in order, so the same entries in a different
      // order make two configurations unequal.
      return this.acceptedCardTypes.equals(that.acceptedCardTypes())
          && this.countries.equals(that.countries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each list's hash depends on its elements and their order, and the two are mixed by
    // multiply-then-XOR.
    h ^= this.acceptedCardTypes.hashCode();
    h *= 1000003;
    h ^= this.countries.hashCode();
    return h;
  }

}
