/*
 * Minimal device record holding only a numeric id, created through the builder or parsed by the
 * generated Gson adapter.
 */
package com.privino.infra.model;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@InnerKey("devices")
@AutoValue
public abstract class Device {
    public abstract long id();

    public static Builder builder() {
        return new AutoValue_Device.Builder();
    }

    public static TypeAdapter<Device> typeAdapter(Gson gson) {
        return new AutoValue_Device.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * A primitive long, yet build() still requires an explicit call; zero is accepted as a
         * value.
         */
        public abstract Builder id(long value);
        public abstract Device build();
    }

}
