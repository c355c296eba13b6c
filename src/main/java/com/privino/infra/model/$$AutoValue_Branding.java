/*
 * Holds an immutable branding value of a required colour set plus an optional logo set and an
 * optional cover photo, with value equality, hashing and a builder. Builder setters store values
 * as they arrive, and build() checks that colors was supplied before passing all three fields to
 * AutoValue_Branding. The constructor here then enforces the same non-null rule on colors.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Branding extends Branding {
  private final BrandingColors colors;
  private final BrandingLogos logo;
  private final BrandingCover coverPhoto;

  $$AutoValue_Branding(
      BrandingColors colors,
      BrandingLogos logo,
      BrandingCover coverPhoto) {
    // Only colors is mandatory. A null logo or cover photo is stored and handled by the null-aware
    // branches in equals and hashCode.
    if (colors == null) {
      throw new NullPointerException("Null colors");
    }
    this.colors = colors;
    this.logo = logo;
    this.coverPhoto = coverPhoto;
  }

  @Override
  public BrandingColors colors() {
    return colors;
  }

  @Override
  public BrandingLogos logo() {
    return logo;
  }

  /**
   * The annotation gives this accessor the JSON name "cover_photo" instead of the camel-case
   * property name.
   */
  @SerializedName("cover_photo")
  @Override
  public BrandingCover coverPhoto() {
    return coverPhoto;
  }

  @Override
  public String toString() {
    return "Branding{"
        + "colors=" + colors
        + ", logo=" + logo
        + ", coverPhoto=" + coverPhoto
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Branding) {
      Branding that = (Branding) o;
      // Colors is compared directly because it can never be null, while logo and coverPhoto count
      // as equal only when both sides are null or both are equal.
      return this.colors.equals(that.colors())
          && (this.logo == null ? that.logo() == null : this.logo.equals(that.logo()))
          && (this.coverPhoto == null ? that.coverPhoto() == null : this.coverPhoto.equals(that.coverPhoto()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.colors.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, so two values that differ only by which optional is
    // null can still hash differently through the multiply steps around it.
    h ^= (logo == null) ? 0 : this.logo.hashCode();
    h *= 1000003;
    h ^= (coverPhoto == null) ? 0 : this.coverPhoto.hashCode();
    return h;
  }

  static final class Builder extends Branding.Builder {
    private BrandingColors colors;
    private BrandingLogos logo;
    private BrandingCover coverPhoto;
    Builder() {
    }
    @Override
    public final Branding.Builder colors(BrandingColors colors) {
      // The setter rejects null immediately, so an unset colors can only mean the setter was never
      // called, and that case is caught by build().
      if (colors == null) {
        throw new NullPointerException("Null colors");
      }
      this.colors = colors;
      return this;
    }
    @Override
    public final Branding.Builder logo(BrandingLogos logo) {
      this.logo = logo;
      return this;
    }
    @Override
    public final Branding.Builder coverPhoto(BrandingCover coverPhoto) {
      this.coverPhoto = coverPhoto;
      return this;
    }
    @Override
    public final Branding build() {
      // If colors was never set, build() throws IllegalStateException with the message "Missing
      // required properties: colors".
      String missing = "";
      if (this.colors == null) {
        missing += " colors";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Branding(
          this.colors,
          this.logo,
          this.coverPhoto);
    }
  }

}
