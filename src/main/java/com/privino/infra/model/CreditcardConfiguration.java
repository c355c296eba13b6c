/*
 * Credit-card settings read from JSON: the accepted countries and the accepted card type strings.
 * There is no builder, so instances come from the generated Gson adapter.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@InnerKey("creditcard")
@AutoValue
public abstract class CreditcardConfiguration extends BaseModel {

    /**
     * Declared as concrete ArrayList types, so callers receive mutable lists.
     */
    @SerializedName("countries")
    public abstract ArrayList<AcceptedCreditCardCountry> countries();

    @SerializedName("accepted_card_types")
    public abstract ArrayList<String> acceptedCardTypes();

    public static TypeAdapter<CreditcardConfiguration> typeAdapter(Gson gson) {
        return new AutoValue_CreditcardConfiguration.GsonTypeAdapter(gson);
    }
}
