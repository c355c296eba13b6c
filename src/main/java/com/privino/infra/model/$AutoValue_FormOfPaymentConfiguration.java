/*
 * Converts FormOfPaymentConfiguration values, which hold a single CreditcardConfiguration, to and
 * from a JSON object with one creditcard key. The nested adapter hands that value to whatever
 * adapter Gson provides for CreditcardConfiguration. When the key is absent, read falls back to
 * the value given to setDefaultCreditcard, which is null unless set.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FormOfPaymentConfiguration extends $$AutoValue_FormOfPaymentConfiguration {
  $AutoValue_FormOfPaymentConfiguration(CreditcardConfiguration creditcard) {
    super(creditcard);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FormOfPaymentConfiguration> {
    private final TypeAdapter<CreditcardConfiguration> creditcardAdapter;
    private CreditcardConfiguration defaultCreditcard = null;

    public GsonTypeAdapter(Gson gson) {
      this.creditcardAdapter = gson.getAdapter(CreditcardConfiguration.class);
    }

    public GsonTypeAdapter setDefaultCreditcard(CreditcardConfiguration defaultCreditcard) {
      this.defaultCreditcard = defaultCreditcard;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FormOfPaymentConfiguration object) throws IOException {
      // A null configuration is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("creditcard");
      creditcardAdapter.write(jsonWriter, object.creditcard());
      jsonWriter.endObject();
    }

    @Override
    public FormOfPaymentConfiguration read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreditcardConfiguration creditcard = defaultCreditcard;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key other than creditcard has its value skipped; a repeated creditcard key leaves
        // the last value.
        switch (_name) {
          case "creditcard": {
            creditcard = creditcardAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The fallback instance, if one was set, is passed by reference, so every result read
      // without the key shares that one object.
      return new AutoValue_FormOfPaymentConfiguration(creditcard);
    }
  }
}
