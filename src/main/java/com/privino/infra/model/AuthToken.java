/*
 * Holds an access token and its token type, read from the access_token and token_type JSON keys by
 * a Gson adapter or built in code through the Builder.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AuthToken
  extends BaseModel
{
  public static AuthToken.Builder builder()
  {
    return new $$AutoValue_AuthToken.Builder();
  }
  
  public static TypeAdapter<AuthToken> typeAdapter(Gson gson)
  {
    return new $AutoValue_AuthToken.GsonTypeAdapter(gson);
  }
  
  @SerializedName("access_token")
  public abstract String accessToken();
  
  @SerializedName("token_type")
  public abstract String tokenType();
  
  public static abstract class Builder
  {
    public abstract Builder accessToken(String accessToken);
    
    public abstract AuthToken build();
    
    public abstract Builder tokenType(String tokenType);
  }
}
