/*
 * Holds an immutable set of nine colour strings, every one of them required, with value equality,
 * hashing and a builder. Four are plain properties: accent, brand, header and background. Five
 * carry client-mode names and are exposed under snake-case JSON names. Builder setters reject null
 * on the spot, and build() lists every field never set before handing all nine to
 * AutoValue_BrandingColors. The constructor then checks each argument for null in declaration
 * order.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BrandingColors extends BrandingColors {
  private final String accent;
  private final String brand;
  private final String header;
  private final String background;
  private final String clientModeAccent;
  private final String clientModeBrand;
  private final String clientModeHeader;
  private final String clientModeBackground;
  private final String clientModeNavigation;

  $$AutoValue_BrandingColors(
      String accent,
      String brand,
      String header,
      String background,
      String clientModeAccent,
      String clientModeBrand,
      String clientModeHeader,
      String clientModeBackground,
      String clientModeNavigation) {
    // Checks run in parameter order and stop at the first null, so if both accent and header are
    // null, only "Null accent" is reported.
    if (accent == null) {
      throw new NullPointerException("Null accent");
    }
    this.accent = accent;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (background == null) {
      throw new NullPointerException("Null background");
    }
    this.background = background;
    if (clientModeAccent == null) {
      throw new NullPointerException("Null clientModeAccent");
    }
    this.clientModeAccent = clientModeAccent;
    if (clientModeBrand == null) {
      throw new NullPointerException("Null clientModeBrand");
    }
    this.clientModeBrand = clientModeBrand;
    if (clientModeHeader == null) {
      throw new NullPointerException("Null clientModeHeader");
    }
    this.clientModeHeader = clientModeHeader;
    if (clientModeBackground == null) {
      throw new NullPointerException("Null clientModeBackground");
    }
    this.clientModeBackground = clientModeBackground;
    if (clientModeNavigation == null) {
      throw new NullPointerException("Null clientModeNavigation");
    }
    this.clientModeNavigation = clientModeNavigation;
  }

  @Override
  public String accent() {
    return accent;
  }

  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public String background() {
    return background;
  }

  /**
   * Each client-mode accessor is annotated with a snake-case JSON name, such as
   * "client_mode_accent". The four plain properties carry no annotation and keep their own names.
   */
  @SerializedName("client_mode_accent")
  @Override
  public String clientModeAccent() {
    return clientModeAccent;
  }

  @SerializedName("client_mode_brand")
  @Override
  public String clientModeBrand() {
    return clientModeBrand;
  }

  @SerializedName("client_mode_header")
  @Override
  public String clientModeHeader() {
    return clientModeHeader;
  }

  @SerializedName("client_mode_background")
  @Override
  public String clientModeBackground() {
    return clientModeBackground;
  }

  @SerializedName("client_mode_navigation")
  @Override
  public String clientModeNavigation() {
    return clientModeNavigation;
  }

  /**
   * Every field is printed in declaration order. Because none can be null, no field ever renders
   * as the word null.
   */
  @Override
  public String toString() {
    return "BrandingColors{"
        + "accent=" + accent
        + ", brand=" + brand
        + ", header=" + header
        + ", background=" + background
        + ", clientModeAccent=" + clientModeAccent
        + ", clientModeBrand=" + clientModeBrand
        + ", clientModeHeader=" + clientModeHeader
        + ", clientModeBackground=" + clientModeBackground
        + ", clientModeNavigation=" + clientModeNavigation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BrandingColors implementation is compared field by field through its accessors. The &&
    // chain stops at the first mismatch, and no null branches are needed because the constructor
    // has already excluded nulls.
    if (o instanceof BrandingColors) {
      BrandingColors that = (BrandingColors) o;
      return this.accent.equals(that.accent())
          && this.brand.equals(that.brand())
          && this.header.equals(that.header())
          && this.background.equals(that.background())
          && this.clientModeAccent.equals(that.clientModeAccent())
          && this.clientModeBrand.equals(that.clientModeBrand())
          && this.clientModeHeader.equals(that.clientModeHeader())
          && this.clientModeBackground.equals(that.clientModeBackground())
          && this.clientModeNavigation.equals(that.clientModeNavigation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing starts at 1 and, for each of the nine fields in turn, multiplies by 1000003 and XORs
    // in that field's hash. Field order therefore matters: swapping the accent and brand strings
    // gives a different hash. The first step for an accent with hash 97 yields 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.accent.hashCode();
    h *= 1000003;
    h ^= this.brand.hashCode();
    h *= 1000003;
    h ^= this.header.hashCode();
    h *= 1000003;
    h ^= this.background.hashCode();
    h *= 1000003;
    h ^= this.clientModeAccent.hashCode();
    h *= 1000003;
    h ^= this.clientModeBrand.hashCode();
    h *= 1000003;
    h ^= this.clientModeHeader.hashCode();
    h *= 1000003;
    h ^= this.clientModeBackground.hashCode();
    h *= 1000003;
    h ^= this.clientModeNavigation.hashCode();
    return h;
  }

  static final class Builder extends BrandingColors.Builder {
    private String accent;
    private String brand;
    private String header;
    private String background;
    private String clientModeAccent;
    private String clientModeBrand;
    private String clientModeHeader;
    private String clientModeBackground;
    private String clientModeNavigation;
    Builder() {
    }
    /**
     * Every setter rejects null straight away. A builder field left null therefore always means
     * its setter was never called, which is the only condition build() tests.
     */
    @Override
    public final BrandingColors.Builder accent(String accent) {
      if (accent == null) {
        throw new NullPointerException("Null accent");
      }
      this.accent = accent;
      return this;
    }
    @Override
    public final BrandingColors.Builder brand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    @Override
    public final BrandingColors.Builder header(String header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public final BrandingColors.Builder background(String background) {
      if (background == null) {
        throw new NullPointerException("Null background");
      }
      this.background = background;
      return this;
    }
    @Override
    public final BrandingColors.Builder clientModeAccent(String clientModeAccent) {
      if (clientModeAccent == null) {
        throw new NullPointerException("Null clientModeAccent");
      }
      this.clientModeAccent = clientModeAccent;
      return this;
    }
    @Override
    public final BrandingColors.Builder clientModeBrand(String clientModeBrand) {
      if (clientModeBrand == null) {
        throw new NullPointerException("Null clientModeBrand");
      }
      this.clientModeBrand = clientModeBrand;
      return this;
    }
    @Override
    public final BrandingColors.Builder clientModeHeader(String clientModeHeader) {
      if (clientModeHeader == null) {
        throw new NullPointerException("Null clientModeHeader");
      }
      this.clientModeHeader = clientModeHeader;
      return this;
    }
    @Override
    public final BrandingColors.Builder clientModeBackground(String clientModeBackground) {
      if (clientModeBackground == null) {
        throw new NullPointerException("Null clientModeBackground");
      }
      this.clientModeBackground = clientModeBackground;
      return this;
    }
    @Override
    public final BrandingColors.Builder clientModeNavigation(String clientModeNavigation) {
      if (clientModeNavigation == null) {
        throw new NullPointerException("Null clientModeNavigation");
      }
      this.clientModeNavigation = clientModeNavigation;
      return this;
    }
    @Override
    public final BrandingColors build() {
      // Missing names are appended in declaration order. A builder given only accent and brand
      // fails with the message "Missing required properties: header background clientModeAccent
      // clientModeBrand clientModeHeader clientModeBackground clientModeNavigation".
      String missing = "";
      if (this.accent == null) {
        missing += " accent";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (this.header == null) {
        missing += " header";
      }
      if (this.background == null) {
        missing += " background";
      }
      if (this.clientModeAccent == null) {
        missing += " clientModeAccent";
      }
      if (this.clientModeBrand == null) {
        missing += " clientModeBrand";
      }
      if (this.clientModeHeader == null) {
        missing += " clientModeHeader";
      }
      if (this.clientModeBackground == null) {
        missing += " clientModeBackground";
      }
      if (this.clientModeNavigation == null) {
        missing += " clientModeNavigation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point all nine values are known to be non-null, so the constructor's own checks
      // cannot fail on this path.
      return new AutoValue_BrandingColors(
          this.accent,
          this.brand,
          this.header,
          this.background,
          this.clientModeAccent,
          this.clientModeBrand,
          this.clientModeHeader,
          this.clientModeBackground,
          this.clientModeNavigation);
    }
  }

}
