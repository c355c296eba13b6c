/*
 * Converts PaymentMethod values to and from JSON objects. Several JSON keys differ from the
 * property names: type travels as "key", expirationMonth and expirationYear as "expire_month" and
 * "expire_year", and accountNumberDesc as "account_type". The nested GsonTypeAdapter writes all
 * eleven properties in a fixed order. read seeds each property from a default field, overwrites it
 * with any matching key, and skips unknown keys. The defaults are mutable adapter state set
 * through chained setters and apply only to reads after the call.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor hands all eleven values to the superclass unchanged.
 */
abstract class $AutoValue_PaymentMethod extends $$AutoValue_PaymentMethod {

  @SuppressWarnings("unchecked")
  $AutoValue_PaymentMethod(final long id, final String type, final Boolean autobill, final Integer lastFour, final int expirationMonth, final int expirationYear, final String cardType, final String accountName, final String accountNumberDesc, final long formOfPaymentId, final String description) {
      super(id, type, autobill, lastFour, expirationMonth, expirationYear, cardType, accountName, accountNumberDesc, formOfPaymentId, description);
  }

  /**
   * Property types decide null handling. autobill and lastFour are boxed and may be null, while
   * id, the expiration fields and formOfPaymentId are primitives that can never be null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Boolean> autobillAdapter;
    private final TypeAdapter<Integer> lastFourAdapter;
    private final TypeAdapter<Integer> expirationMonthAdapter;
    private final TypeAdapter<Integer> expirationYearAdapter;
    private final TypeAdapter<String> cardTypeAdapter;
    private final TypeAdapter<String> accountNameAdapter;
    private final TypeAdapter<String> accountNumberDescAdapter;
    private final TypeAdapter<Long> formOfPaymentIdAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    /**
     * Primitive defaults are 0, so after read a missing expire_month reads as month 0,
     * indistinguishable from an explicit 0. Reference defaults are null.
     */
    private long defaultId = 0L;
    private String defaultType = null;
    private Boolean defaultAutobill = null;
    private Integer defaultLastFour = null;
    private int defaultExpirationMonth = 0;
    private int defaultExpirationYear = 0;
    private String defaultCardType = null;
    private String defaultAccountName = null;
    private String defaultAccountNumberDesc = null;
    private long defaultFormOfPaymentId = 0L;
    private String defaultDescription = null;

    /**
     * The three Integer and two Long properties use whatever adapters this Gson returns, so
     * numeric parsing rules come from its configuration.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.autobillAdapter = gson.getAdapter(Boolean.class);
      this.lastFourAdapter = gson.getAdapter(Integer.class);
      this.expirationMonthAdapter = gson.getAdapter(Integer.class);
      this.expirationYearAdapter = gson.getAdapter(Integer.class);
      this.cardTypeAdapter = gson.getAdapter(String.class);
      this.accountNameAdapter = gson.getAdapter(String.class);
      this.accountNumberDescAdapter = gson.getAdapter(String.class);
      this.formOfPaymentIdAdapter = gson.getAdapter(Long.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    /**
     * The setters return this so they chain. For example,
     * setDefaultExpirationMonth(12).setDefaultExpirationYear(2030) makes a read of {} yield 12 and
     * 2030.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultAutobill(Boolean defaultAutobill) {
      this.defaultAutobill = defaultAutobill;
      return this;
    }

    public GsonTypeAdapter setDefaultLastFour(Integer defaultLastFour) {
      this.defaultLastFour = defaultLastFour;
      return this;
    }

    public GsonTypeAdapter setDefaultExpirationMonth(int defaultExpirationMonth) {
      this.defaultExpirationMonth = defaultExpirationMonth;
      return this;
    }

    public GsonTypeAdapter setDefaultExpirationYear(int defaultExpirationYear) {
      this.defaultExpirationYear = defaultExpirationYear;
      return this;
    }

    public GsonTypeAdapter setDefaultCardType(String defaultCardType) {
      this.defaultCardType = defaultCardType;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountName(String defaultAccountName) {
      this.defaultAccountName = defaultAccountName;
      return this;
    }

    public GsonTypeAdapter setDefaultAccountNumberDesc(String defaultAccountNumberDesc) {
      this.defaultAccountNumberDesc = defaultAccountNumberDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultFormOfPaymentId(long defaultFormOfPaymentId) {
      this.defaultFormOfPaymentId = defaultFormOfPaymentId;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
      // A null PaymentMethod is written as a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      // type is written under "key", and read matches the same literal, so both places must change
      // together.
      jsonWriter.name("key");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("autobill");
      autobillAdapter.write(jsonWriter, object.autobill());
      jsonWriter.name("last_four");
      // lastFour is an Integer, so a null value is written as JSON null.
      lastFourAdapter.write(jsonWriter, object.lastFour());
      jsonWriter.name("expire_month");
      expirationMonthAdapter.write(jsonWriter, object.expirationMonth());
      jsonWriter.name("expire_year");
      expirationYearAdapter.write(jsonWriter, object.expirationYear());
      jsonWriter.name("card_type");
      cardTypeAdapter.write(jsonWriter, object.cardType());
      jsonWriter.name("account_name");
      accountNameAdapter.write(jsonWriter, object.accountName());
      // accountNumberDesc is written under "account_type". read's case label uses the same key, so
      // the pair stays symmetric.
      jsonWriter.name("account_type");
      accountNumberDescAdapter.write(jsonWriter, object.accountNumberDesc());
      jsonWriter.name("form_of_payment_id");
      formOfPaymentIdAdapter.write(jsonWriter, object.formOfPaymentId());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.endObject();
    }

    @Override
    public PaymentMethod read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returns null instead of reaching beginObject, which would
      // throw on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = defaultId;
      String type = defaultType;
      Boolean autobill = defaultAutobill;
      Integer lastFour = defaultLastFour;
      int expirationMonth = defaultExpirationMonth;
      int expirationYear = defaultExpirationYear;
      String cardType = defaultCardType;
      String accountName = defaultAccountName;
      String accountNumberDesc = defaultAccountNumberDesc;
      long formOfPaymentId = defaultFormOfPaymentId;
      String description = defaultDescription;
      // Keys may arrive in any order, and a repeated key lets the last value win.
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        switch (jsonName) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          // Only the JSON key "key" fills type. A JSON field literally named "type" falls to the
          // default branch and is skipped.
          case "key": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "autobill": {
            autobill = autobillAdapter.read(jsonReader);
            break;
          }
          case "last_four": {
            lastFour = lastFourAdapter.read(jsonReader);
            break;
          }
          case "expire_month": {
            // The Integer and Long results for id, the expiration fields and form_of_payment_id
            // are unboxed into primitives, so a JSON null for any of those keys throws
            // NullPointerException.
            expirationMonth = expirationMonthAdapter.read(jsonReader);
            break;
          }
          case "expire_year": {
            expirationYear = expirationYearAdapter.read(jsonReader);
            break;
          }
          case "card_type": {
            cardType = cardTypeAdapter.read(jsonReader);
            break;
          }
          case "account_name": {
            accountName = accountNameAdapter.read(jsonReader);
            break;
          }
          // The "account_type" value is stored in accountNumberDesc, mirroring write.
          case "account_type": {
            accountNumberDesc = accountNumberDescAdapter.read(jsonReader);
            break;
          }
          case "form_of_payment_id": {
            formOfPaymentId = formOfPaymentIdAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are consumed with their whole value, nested objects included.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Properties whose keys never appeared keep the defaults copied before the loop.
      return new AutoValue_PaymentMethod(id, type, autobill, lastFour, expirationMonth, expirationYear, cardType, accountName, accountNumberDesc, formOfPaymentId, description);
    }
  }
}
