/*
 * Immutable AutoValue place with an id and an optional name, address, phone, description and
 * coordinates, read from JSON or built in code. Only id is required; the builder leaves unset
 * optional fields null.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
@InnerKey("locations")
public abstract class Location extends BaseModel {
  public abstract long id();

  @Nullable
  public abstract String name();

  @Nullable
  public abstract String address();

  @Nullable
  public abstract String phone();

  @Nullable
  public abstract String description();

  /**
   * Float keeps about seven significant digits, so 37.774929 is held only to within a few
   * millionths; a null latitude or longitude means no coordinates.
   */
  @Nullable
  public abstract Float latitude();

  @Nullable
  public abstract Float longitude();

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder name(String name);

    public abstract Builder address(String address);

    public abstract Builder phone(String phone);

    public abstract Builder description(String description);

    public abstract Builder latitude(Float latitude);

    public abstract Builder longitude(Float longitude);

    public abstract Location build();
  }

  public static Builder builder() {
    return new AutoValue_Location.Builder();
  }

  public static TypeAdapter<Location> typeAdapter(Gson gson) {
    return new AutoValue_Location.GsonTypeAdapter(gson);
  }
}
