/*
 * Holds a booking read from JSON under the bookings key, made of a string id and its leases. The
 * builder and the Gson type adapter both produce the AutoValue implementation.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
@InnerKey("bookings")
public abstract class Booking extends BaseModel {
    public abstract String id();

    /**
     * The JSON field named leases is bound to this list of Lease values.
     */
    @SerializedName("leases")
    public abstract List<Lease> leases();

    public static Booking.Builder builder() {
        return new $$AutoValue_Booking.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(final String id);

        public abstract Builder leases(final List<Lease> leases);

        public abstract Booking build();
    }

    public static TypeAdapter<Booking> typeAdapter(final Gson gson) {
        return new $AutoValue_Booking.GsonTypeAdapter(gson);
    }
}
