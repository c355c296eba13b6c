/*
 * Converts Billing values to and from a JSON object with the keys interval_unit, interval_count,
 * days, days_of_month and month_of_year. The nested adapter fetches one Gson adapter per field in
 * its constructor and keeps a mutable default per field that the chained setters change. write
 * emits every key in a fixed order from the Billing accessors. read starts from the current
 * defaults, replaces any that appear as keys, and passes the five results to the AutoValue_Billing
 * constructor.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

abstract class $AutoValue_Billing extends $$AutoValue_Billing {
  $AutoValue_Billing(String intervalUnit, Integer intervalCount, ArrayList days, ArrayList daysOfMonth, ArrayList monthOfYear) {
    super(intervalUnit, intervalCount, days, daysOfMonth, monthOfYear);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Billing> {
    private final TypeAdapter<String> intervalUnitAdapter;
    private final TypeAdapter<Integer> intervalCountAdapter;
    /**
     * The three list adapters use raw ArrayList, so Gson reads each element with its Object
     * adapter. Under Gson's default number policy, a JSON [1, 15] comes back holding the doubles
     * 1.0 and 15.0, not Integers.
     */
    private final TypeAdapter<ArrayList> daysAdapter;
    private final TypeAdapter<ArrayList> daysOfMonthAdapter;
    private final TypeAdapter<ArrayList> monthOfYearAdapter;
    /**
     * Fallbacks used only by read for keys absent from the input; write never consults them. They
     * start null in the constructor.
     */
    private String defaultIntervalUnit;
    private Integer defaultIntervalCount;
    private ArrayList defaultDays;
    private ArrayList defaultDaysOfMonth;
    private ArrayList defaultMonthOfYear;

    public GsonTypeAdapter(Gson gson) {
      this.defaultIntervalUnit = null;
      this.defaultIntervalCount = null;
      this.defaultDays = null;
      this.defaultDaysOfMonth = null;
      this.defaultMonthOfYear = null;
      this.intervalUnitAdapter = gson.getAdapter(String.class);
      this.intervalCountAdapter = gson.getAdapter(Integer.class);
      this.daysAdapter = gson.getAdapter(ArrayList.class);
      this.daysOfMonthAdapter = gson.getAdapter(ArrayList.class);
      this.monthOfYearAdapter = gson.getAdapter(ArrayList.class);
    }

    /**
     * Each setter returns this so calls can be chained. A new default affects only read calls made
     * after it; objects already built keep their values.
     */
    public final GsonTypeAdapter setDefaultIntervalUnit(String defaultIntervalUnit) {
      this.defaultIntervalUnit = defaultIntervalUnit;
      return this;
    }

    public final GsonTypeAdapter setDefaultIntervalCount(Integer defaultIntervalCount) {
      this.defaultIntervalCount = defaultIntervalCount;
      return this;
    }

    public final GsonTypeAdapter setDefaultDays(ArrayList defaultDays) {
      this.defaultDays = defaultDays;
      return this;
    }

    public final GsonTypeAdapter setDefaultDaysOfMonth(ArrayList defaultDaysOfMonth) {
      this.defaultDaysOfMonth = defaultDaysOfMonth;
      return this;
    }

    public final GsonTypeAdapter setDefaultMonthOfYear(ArrayList defaultMonthOfYear) {
      this.defaultMonthOfYear = defaultMonthOfYear;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter jsonWriter, Billing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its accessor returns null. Whether such a null pair appears
      // in the output depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("interval_unit");
      intervalUnitAdapter.write(jsonWriter, object.intervalUnit());
      jsonWriter.name("interval_count");
      intervalCountAdapter.write(jsonWriter, object.intervalCount());
      jsonWriter.name("days");
      daysAdapter.write(jsonWriter, object.days());
      jsonWriter.name("days_of_month");
      daysOfMonthAdapter.write(jsonWriter, object.daysOfMonth());
      jsonWriter.name("month_of_year");
      monthOfYearAdapter.write(jsonWriter, object.monthOfYear());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Billing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals first so a missing key keeps its default: after
      // setDefaultIntervalCount(1), the input {"interval_unit":"x"} yields interval count 1. A key
      // present with JSON null replaces the default with null.
      String defaultIntervalUnit = this.defaultIntervalUnit;
      Integer defaultIntervalCount = this.defaultIntervalCount;
      ArrayList defaultDays = this.defaultDays;
      ArrayList defaultDaysOfMonth = this.defaultDaysOfMonth;
      ArrayList defaultMonthOfYear = this.defaultMonthOfYear;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "interval_unit":
            defaultIntervalUnit = intervalUnitAdapter.read(jsonReader);
            break;
          case "interval_count":
            // Gson's Integer adapter reads with nextInt, so a value such as 2.5 fails with a
            // JsonSyntaxException instead of being rounded.
            defaultIntervalCount = intervalCountAdapter.read(jsonReader);
            break;
          case "days":
            defaultDays = daysAdapter.read(jsonReader);
            break;
          case "days_of_month":
            defaultDaysOfMonth = daysOfMonthAdapter.read(jsonReader);
            break;
          case "month_of_year":
            defaultMonthOfYear = monthOfYearAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, nested objects or arrays included. A repeated key is
          // read again and its last value wins.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Billing(defaultIntervalUnit, defaultIntervalCount, defaultDays, defaultDaysOfMonth, defaultMonthOfYear);
    }
  }
}
