/*
 * Immutable AutoValue record of a business, read from JSON through the generated Gson adapter or
 * built in code. Only id and subdomain are required; name and the two flags may be null.
 */
package com.privino.infra.model;

import android.support.annotation.Nullable;

import com.privino.infra.api.parsing.InnerKey;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
@InnerKey("businesses,franchisees")
public abstract class Franchisee extends BaseModel {
  public abstract long id();

  /**
   * Required: a null subdomain from JSON or from the builder fails construction.
   */
  public abstract String subdomain();

  @Nullable
  public abstract String name();

  /**
   * Boxed Boolean with three states; null means the key was missing, so
   * Boolean.TRUE.equals(isFranchise()) avoids an unboxing NullPointerException.
   */
  @SerializedName("is_franchise")
  @Nullable
  public abstract Boolean isFranchise();

  @SerializedName("client_app")
  @Nullable
  public abstract Boolean clientApp();


  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder id(long id);

    public abstract Builder subdomain(String subdomain);

    public abstract Builder name(String name);

    public abstract Builder isFranchise(Boolean isFranchise);

    public abstract Builder clientApp(Boolean clientApp);

    public abstract Franchisee build();
  }

  public static Builder builder() {
    return new AutoValue_Franchisee.Builder();
  }

  public abstract Builder toBuilder();

  public static TypeAdapter<Franchisee> typeAdapter(Gson gson) {
    return new AutoValue_Franchisee.GsonTypeAdapter(gson);
  }
}
