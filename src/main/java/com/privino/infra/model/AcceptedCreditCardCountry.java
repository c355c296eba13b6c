/*
 * Holds one accepted country's code, mapped from the iso_country_code JSON key, with a Gson
 * adapter. The class is tagged with the InnerKey value countries.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@InnerKey("countries")
public abstract class AcceptedCreditCardCountry
  extends BaseModel
{
  public static TypeAdapter<AcceptedCreditCardCountry> typeAdapter(Gson gson)
  {
    return new $AutoValue_AcceptedCreditCardCountry.GsonTypeAdapter(gson);
  }
  
  @SerializedName("iso_country_code")
  public abstract String isoCountryCode();
}
