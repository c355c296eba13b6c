/*
 * Converts BrandingColors, nine string settings, to and from a flat JSON object. Four keys
 * (accent, brand, header, background) stand alone, and five carry a client_mode_ prefix, each
 * mapped to a camelCase accessor such as clientModeAccent. The nested adapter keeps one String
 * adapter and one mutable default per key. write emits all nine keys from the accessors in
 * declaration order; read starts from the defaults, replaces any key it finds, and passes the nine
 * values to AutoValue_BrandingColors in constructor-parameter order.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BrandingColors extends $$AutoValue_BrandingColors {
  /**
   * Arguments are forwarded by position, so the order here, in the superclass call and in read's
   * final constructor call must stay aligned. All nine are Strings, so a swap would still compile.
   */
  $AutoValue_BrandingColors(String accent, String brand, String header, String background, String clientModeAccent,
                            String clientModeBrand, String clientModeHeader, String clientModeBackground,
                            String clientModeNavigation) {
    super(accent, brand, header, background, clientModeAccent, clientModeBrand, clientModeHeader,
      clientModeBackground, clientModeNavigation);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BrandingColors> {
    private final TypeAdapter<String> accentAdapter;
    private final TypeAdapter<String> brandAdapter;
    private final TypeAdapter<String> headerAdapter;
    private final TypeAdapter<String> backgroundAdapter;
    private final TypeAdapter<String> clientModeAccentAdapter;
    private final TypeAdapter<String> clientModeBrandAdapter;
    private final TypeAdapter<String> clientModeHeaderAdapter;
    private final TypeAdapter<String> clientModeBackgroundAdapter;
    private final TypeAdapter<String> clientModeNavigationAdapter;
    /**
     * Per-key fallbacks consulted only by read when a key is missing; each starts null and changes
     * only through its setter.
     */
    private String defaultAccent;
    private String defaultBrand;
    private String defaultHeader;
    private String defaultBackground;
    private String defaultClientModeAccent;
    private String defaultClientModeBrand;
    private String defaultClientModeHeader;
    private String defaultClientModeBackground;
    private String defaultClientModeNavigation;

    public GsonTypeAdapter(Gson gson) {
      this.defaultAccent = null;
      this.defaultBrand = null;
      this.defaultHeader = null;
      this.defaultBackground = null;
      this.defaultClientModeAccent = null;
      this.defaultClientModeBrand = null;
      this.defaultClientModeHeader = null;
      this.defaultClientModeBackground = null;
      this.defaultClientModeNavigation = null;
      this.accentAdapter = gson.getAdapter(String.class);
      this.brandAdapter = gson.getAdapter(String.class);
      this.headerAdapter = gson.getAdapter(String.class);
      this.backgroundAdapter = gson.getAdapter(String.class);
      this.clientModeAccentAdapter = gson.getAdapter(String.class);
      this.clientModeBrandAdapter = gson.getAdapter(String.class);
      this.clientModeHeaderAdapter = gson.getAdapter(String.class);
      this.clientModeBackgroundAdapter = gson.getAdapter(String.class);
      this.clientModeNavigationAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this so defaults can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultAccent(a).setDefaultBrand(b). Each change affects only later
     * reads.
     */
    public final GsonTypeAdapter setDefaultAccent(String defaultAccent) {
      this.defaultAccent = defaultAccent;
      return this;
    }

    public final GsonTypeAdapter setDefaultBrand(String defaultBrand) {
      this.defaultBrand = defaultBrand;
      return this;
    }

    public final GsonTypeAdapter setDefaultHeader(String defaultHeader) {
      this.defaultHeader = defaultHeader;
      return this;
    }

    public final GsonTypeAdapter setDefaultBackground(String defaultBackground) {
      this.defaultBackground = defaultBackground;
      return this;
    }

    public final GsonTypeAdapter setDefaultClientModeAccent(String defaultClientModeAccent) {
      this.defaultClientModeAccent = defaultClientModeAccent;
      return this;
    }

    public final GsonTypeAdapter setDefaultClientModeBrand(String defaultClientModeBrand) {
      this.defaultClientModeBrand = defaultClientModeBrand;
      return this;
    }

    public final GsonTypeAdapter setDefaultClientModeHeader(String defaultClientModeHeader) {
      this.defaultClientModeHeader = defaultClientModeHeader;
      return this;
    }

    public final GsonTypeAdapter setDefaultClientModeBackground(String defaultClientModeBackground) {
      this.defaultClientModeBackground = defaultClientModeBackground;
      return this;
    }

    public final GsonTypeAdapter setDefaultClientModeNavigation(String defaultClientModeNavigation) {
      this.defaultClientModeNavigation = defaultClientModeNavigation;
      return this;
    }

    /**
     * A null object writes JSON null. Otherwise the object always opens, emits nine name-value
     * pairs and closes; null accessors are written as JSON null, subject to the writer's
     * serializeNulls setting.
     */
    public final void write(JsonWriter jsonWriter, BrandingColors object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accent");
      accentAdapter.write(jsonWriter, object.accent());
      jsonWriter.name("brand");
      brandAdapter.write(jsonWriter, object.brand());
      jsonWriter.name("header");
      headerAdapter.write(jsonWriter, object.header());
      jsonWriter.name("background");
      backgroundAdapter.write(jsonWriter, object.background());
      // Key names here must match the case labels in read exactly. A mismatch would write a value
      // that read then skips as unknown.
      jsonWriter.name("client_mode_accent");
      clientModeAccentAdapter.write(jsonWriter, object.clientModeAccent());
      jsonWriter.name("client_mode_brand");
      clientModeBrandAdapter.write(jsonWriter, object.clientModeBrand());
      jsonWriter.name("client_mode_header");
      clientModeHeaderAdapter.write(jsonWriter, object.clientModeHeader());
      jsonWriter.name("client_mode_background");
      clientModeBackgroundAdapter.write(jsonWriter, object.clientModeBackground());
      jsonWriter.name("client_mode_navigation");
      clientModeNavigationAdapter.write(jsonWriter, object.clientModeNavigation());
      jsonWriter.endObject();
    }

    public final BrandingColors read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so that absent keys fall back to them. With no defaults
      // set, {"accent":"v1","brand":null,"extra":[1]} gives accent v1, brand null and the other
      // seven null, and the extra array is skipped.
      String defaultAccent = this.defaultAccent;
      String defaultBrand = this.defaultBrand;
      String defaultHeader = this.defaultHeader;
      String defaultBackground = this.defaultBackground;
      String defaultClientModeAccent = this.defaultClientModeAccent;
      String defaultClientModeBrand = this.defaultClientModeBrand;
      String defaultClientModeHeader = this.defaultClientModeHeader;
      String defaultClientModeBackground = this.defaultClientModeBackground;
      String defaultClientModeNavigation = this.defaultClientModeNavigation;
      // hasNext turns false at the object's closing brace, which endObject then consumes. Keys may
      // arrive in any order, and a repeated key's last value wins.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "accent":
            // Gson's String adapter also accepts a JSON number or boolean and returns its text, so
            // {"accent":5} reads as the string 5. An object or array value fails.
            defaultAccent = accentAdapter.read(jsonReader);
            break;
          case "brand":
            defaultBrand = brandAdapter.read(jsonReader);
            break;
          case "header":
            defaultHeader = headerAdapter.read(jsonReader);
            break;
          case "background":
            defaultBackground = backgroundAdapter.read(jsonReader);
            break;
          case "client_mode_accent":
            defaultClientModeAccent = clientModeAccentAdapter.read(jsonReader);
            break;
          case "client_mode_brand":
            defaultClientModeBrand = clientModeBrandAdapter.read(jsonReader);
            break;
          case "client_mode_header":
            defaultClientModeHeader = clientModeHeaderAdapter.read(jsonReader);
            break;
          case "client_mode_background":
            defaultClientModeBackground = clientModeBackgroundAdapter.read(jsonReader);
            break;
          case "client_mode_navigation":
            defaultClientModeNavigation = clientModeNavigationAdapter.read(jsonReader);
            break;
          // skipValue consumes an unknown key's whole value, including nested arrays or objects,
          // so the loop stays aligned on the next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_BrandingColors(defaultAccent, defaultBrand, defaultHeader, defaultBackground, defaultClientModeAccent,
        defaultClientModeBrand, defaultClientModeHeader, defaultClientModeBackground, defaultClientModeNavigation);
    }
  }
}
