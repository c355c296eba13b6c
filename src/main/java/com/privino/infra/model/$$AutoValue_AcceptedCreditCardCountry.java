/*
 * Immutable wrapper around one country code whose accessor carries Gson's SerializedName
 * iso_country_code. The constructor rejects null, so equals and hashCode use the code without null
 * checks.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AcceptedCreditCardCountry extends AcceptedCreditCardCountry {

  private final String isoCountryCode;

  $$AutoValue_AcceptedCreditCardCountry(
      String isoCountryCode) {
    // Null fails at once with a NullPointerException that names the property, instead of surfacing
    // later in equals or hashCode.
    if (isoCountryCode == null) {
      throw new NullPointerException("Null isoCountryCode");
    }
    this.isoCountryCode = isoCountryCode;
  }

  @Override
  @SerializedName("iso_country_code")
  public String isoCountryCode() {
    return isoCountryCode;
  }

  @Override
  public String toString() {
    return "AcceptedCreditCardCountry{"
        + "isoCountryCode=" + isoCountryCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AcceptedCreditCardCountry) {
      AcceptedCreditCardCountry that = (AcceptedCreditCardCountry) o;
      // Case matters because String.equals is used, so "US" and "us" are different countries here.
      return (this.isoCountryCode.equals(that.isoCountryCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= isoCountryCode.hashCode();
    return h;
  }

}
