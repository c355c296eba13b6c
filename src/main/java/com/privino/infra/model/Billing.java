/*
 * Describes a billing schedule read from JSON under the billing key, made up of day lists, an
 * interval unit and an interval count. Instances come from the builder or the Gson type adapter.
 * intervalLocalized turns the unit and the count into a localized plural phrase.
 */
package com.privino.infra.model;

import android.content.Context;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.pikethirteen.client.mainstreetyoga.R;

import java.util.ArrayList;

@AutoValue
@InnerKey("billing")
public abstract class Billing extends BaseModel {
    @SerializedName("days")
    public abstract ArrayList days();

    @SerializedName("days_of_month")
    public abstract ArrayList daysOfMonth();

    @SerializedName("month_of_year")
    public abstract ArrayList monthOfYear();

    @SerializedName("interval_unit")
    public abstract String intervalUnit();

    @SerializedName("interval_count")
    public abstract Integer intervalCount();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder days(final ArrayList days);

        public abstract Builder daysOfMonth(final ArrayList daysOfMonth);

        public abstract Builder monthOfYear(final ArrayList monthOfYear);

        public abstract Builder intervalUnit(final String intervalUnit);

        public abstract Builder intervalCount(final Integer intervalCount);

        public abstract Billing build();
    }

    public static Builder builder() {
        return new $$AutoValue_Billing.Builder();
    }

    public static TypeAdapter<Billing> typeAdapter(final Gson gson) {
        return new $AutoValue_Billing.GsonTypeAdapter(gson);
    }

    /**
     * Picks a plural resource based on intervalUnit and formats it with intervalCount, used both
     * as the quantity and as the format argument. A two-month interval, for example, uses the
     * monthly plurals with quantity 2 and inserts 2.
     */
    public String intervalLocalized(Context context) {
        int pluralResId;
        // A switch on a String throws NullPointerException when intervalUnit is null.
        switch (intervalUnit()) {
            case "week":
                pluralResId = R.plurals.interval_unit_weekly;
                break;
            case "month":
                pluralResId = R.plurals.interval_unit_monthly;
                break;
            case "year":
                pluralResId = R.plurals.interval_unit_yearly;
                break;
            // Any unit other than week, month or year yields an empty string, and intervalCount is
            // not read in that case.
            default:
                return "";
        }

        // intervalCount is a boxed Integer that gets unboxed here, so a null count combined with a
        // known unit throws.
        return context.getResources().getQuantityString(
                pluralResId,
                intervalCount(),
                intervalCount()
        );
    }
}
