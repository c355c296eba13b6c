/*
 * Converts BusinessConfig, whose only property is payments, to and from a JSON object with a
 * single "payments" key. The payments value itself is handled entirely by the adapter that Gson
 * supplies for FormOfPaymentConfiguration. When the key is absent, read uses a settable default,
 * which is null until setDefaultPayments changes it.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BusinessConfig extends $$AutoValue_BusinessConfig {

  $AutoValue_BusinessConfig(
      FormOfPaymentConfiguration payments) {
    super(payments);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BusinessConfig> {

    private final TypeAdapter<FormOfPaymentConfiguration> paymentsAdapter;
    private FormOfPaymentConfiguration defaultPayments = null;

    public GsonTypeAdapter(Gson gson) {
      this.paymentsAdapter = gson.getAdapter(FormOfPaymentConfiguration.class);
    }

    public final GsonTypeAdapter setDefaultPayments(FormOfPaymentConfiguration defaultPayments) {
      this.defaultPayments = defaultPayments;
      return this;
    }

    @Override
    public final void write(JsonWriter jsonWriter, BusinessConfig object) throws IOException {
      // A null config becomes JSON null instead of {"payments":null}, and read maps that null back
      // to a null config.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("payments");
      paymentsAdapter.write(jsonWriter, object.payments());
      jsonWriter.endObject();
    }

    @Override
    public final BusinessConfig read(JsonReader jsonReader) throws IOException {
      // The NULL check must come before beginObject, which would otherwise fail on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The input {} gives payments equal to the current default. The input {"payments":null}
      // gives whatever the delegate returns for null.
      FormOfPaymentConfiguration payments = defaultPayments;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "payments":
            payments = paymentsAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, so the object may carry fields this type does not
            // model.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return
          new AutoValue_BusinessConfig(payments);
    }
  }
}
