/*
 * Immutable pair of access token and token type, with accessors named access_token and token_type
 * through Gson's SerializedName. Both values may be null, and the Builder checks nothing, so even
 * a token with both values null can be built.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AuthToken extends AuthToken {

  private final String accessToken;
  private final String tokenType;

  $$AutoValue_AuthToken(
      String accessToken,
      String tokenType) {
    this.accessToken = accessToken;
    this.tokenType = tokenType;
  }

  @Override
  @SerializedName("access_token")
  public String accessToken() {
    return accessToken;
  }

  @Override
  @SerializedName("token_type")
  public String tokenType() {
    return tokenType;
  }

  @Override
  public String toString() {
    return "AuthToken{"
        + "accessToken=" + accessToken + ", "
        + "tokenType=" + tokenType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthToken) {
      AuthToken that = (AuthToken) o;
      // Each field is compared null-aware: the objects are equal only when both values are null or
      // String.equals holds.
      return ((this.accessToken == null) ? (that.accessToken() == null) : this.accessToken.equals(that.accessToken()))
           && ((this.tokenType == null) ? (that.tokenType() == null) : this.tokenType.equals(that.tokenType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0, and the 1000003 multiplier between fields keeps the order of
    // access token and token type significant.
    int h = 1;
    h *= 1000003;
    h ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h *= 1000003;
    h ^= (tokenType == null) ? 0 : tokenType.hashCode();
    return h;
  }

  static final class Builder extends AuthToken.Builder {
    private String accessToken;
    private String tokenType;
    Builder() {
    }
    @Override
    public AuthToken.Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }
    @Override
    public AuthToken.Builder tokenType(String tokenType) {
      this.tokenType = tokenType;
      return this;
    }
    @Override
    public AuthToken build() {
      // Unlike builders with required fields, this has no missing-property check, so unset fields
      // pass through as null.
      return new AutoValue_AuthToken(
          this.accessToken,
          this.tokenType);
    }
  }

}
