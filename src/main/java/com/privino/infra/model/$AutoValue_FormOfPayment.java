/*
 * Converts FormOfPayment values to and from JSON objects through Gson. The abstract class only
 * forwards its ten values to its superclass constructor. The nested GsonTypeAdapter does the JSON
 * work: its constructor fetches one Gson adapter per field, and optional chained setters replace
 * the per-field fallback values. Write and read map each field to a fixed snake_case key. Reading
 * starts every field at its fallback, overwrites the ones whose keys appear, skips any other key
 * and builds an AutoValue_FormOfPayment, so setters must run before read to affect it.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; every value passes unchanged to the superclass constructor.
 */
abstract class $AutoValue_FormOfPayment extends $$AutoValue_FormOfPayment {
  $AutoValue_FormOfPayment(
      long id,
      String type,
      boolean autobill,
      Integer lastFour,
      Integer expirationMonth,
      Integer expirationYear,
      String cardType,
      String accountName,
      String accountNumberDesc,
      String vaultingUrl) {
    super(
        id,
        type,
        autobill,
        lastFour,
        expirationMonth,
        expirationYear,
        cardType,
        accountName,
        accountNumberDesc,
        vaultingUrl);
  }

  /**
   * One instance can serve many reads and writes. The fallback fields below are the only state it
   * changes after construction, and each read call picks them up afresh at its start.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FormOfPayment> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Boolean> autobillAdapter;
    private final TypeAdapter<Integer> lastFourAdapter;
    private final TypeAdapter<Integer> expirationMonthAdapter;
    private final TypeAdapter<Integer> expirationYearAdapter;
    private final TypeAdapter<String> cardTypeAdapter;
    private final TypeAdapter<String> accountNameAdapter;
    private final TypeAdapter<String> accountNumberDescAdapter;
    private final TypeAdapter<String> vaultingUrlAdapter;
    /**
     * Fallbacks that read uses for any key absent from the input: zero or false for the two
     * primitives and null for the rest, until a setter replaces them.
     */
    private long defaultId = 0;
    private String defaultType = null;
    private boolean defaultAutobill = false;
    private Integer defaultLastFour = null;
    private Integer defaultExpirationMonth = null;
    private Integer defaultExpirationYear = null;
    private String defaultCardType = null;
    private String defaultAccountName = null;
    private String defaultAccountNumberDesc = null;
    private String defaultVaultingUrl = null;

    /**
     * Each field's adapter is resolved once here so that read and write only delegate to it.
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
      this.vaultingUrlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so calls can chain, e.g. new
     * GsonTypeAdapter(gson).setDefaultId(5).setDefaultAutobill(true); a later call for the same
     * field replaces the earlier value.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultAutobill(boolean defaultAutobill) {
      this.defaultAutobill = defaultAutobill;
      return this;
    }

    public GsonTypeAdapter setDefaultLastFour(Integer defaultLastFour) {
      this.defaultLastFour = defaultLastFour;
      return this;
    }

    public GsonTypeAdapter setDefaultExpirationMonth(Integer defaultExpirationMonth) {
      this.defaultExpirationMonth = defaultExpirationMonth;
      return this;
    }

    public GsonTypeAdapter setDefaultExpirationYear(Integer defaultExpirationYear) {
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

    public GsonTypeAdapter setDefaultVaultingUrl(String defaultVaultingUrl) {
      this.defaultVaultingUrl = defaultVaultingUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FormOfPayment object) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, and several differ from the field names: lastFour
      // becomes last_four, the expiration fields become expire_month and expire_year,
      // accountNumberDesc becomes account_type and vaultingUrl becomes form_url. Read accepts
      // exactly these keys, so a change on one side must be mirrored on the other.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("autobill");
      autobillAdapter.write(jsonWriter, object.autobill());
      jsonWriter.name("last_four");
      lastFourAdapter.write(jsonWriter, object.lastFour());
      jsonWriter.name("expire_month");
      expirationMonthAdapter.write(jsonWriter, object.expirationMonth());
      jsonWriter.name("expire_year");
      expirationYearAdapter.write(jsonWriter, object.expirationYear());
      jsonWriter.name("card_type");
      cardTypeAdapter.write(jsonWriter, object.cardType());
      jsonWriter.name("account_name");
      accountNameAdapter.write(jsonWriter, object.accountName());
      jsonWriter.name("account_type");
      accountNumberDescAdapter.write(jsonWriter, object.accountNumberDesc());
      jsonWriter.name("form_url");
      vaultingUrlAdapter.write(jsonWriter, object.vaultingUrl());
      jsonWriter.endObject();
    }

    @Override
    public FormOfPayment read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null FormOfPayment; the null token is consumed so the reader moves
      // past it.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at its fallback, so a key missing from the input keeps it. For {"id":7}
      // with no setters called, the result has id 7, autobill false and null in the eight other
      // fields.
      long id = defaultId;
      String type = defaultType;
      boolean autobill = defaultAutobill;
      Integer lastFour = defaultLastFour;
      Integer expirationMonth = defaultExpirationMonth;
      Integer expirationYear = defaultExpirationYear;
      String cardType = defaultCardType;
      String accountName = defaultAccountName;
      String accountNumberDesc = defaultAccountNumberDesc;
      String vaultingUrl = defaultVaultingUrl;
      // Keys may come in any order; if a key repeats, the later value overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The adapter's Long is unboxed into the primitive, so a null returned by the adapter
            // throws NullPointerException; autobill below behaves the same way.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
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
          case "account_type": {
            accountNumberDesc = accountNumberDescAdapter.read(jsonReader);
            break;
          }
          case "form_url": {
            vaultingUrl = vaultingUrlAdapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, nested objects or arrays included, so
          // extra fields in the input are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FormOfPayment(
          id,
          type,
          autobill,
          lastFour,
          expirationMonth,
          expirationYear,
          cardType,
          accountName,
          accountNumberDesc,
          vaultingUrl);
    }
  }
}
