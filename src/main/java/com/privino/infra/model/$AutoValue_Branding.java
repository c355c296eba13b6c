/*
 * Converts Branding to and from a JSON object whose colors, logo and cover_photo keys each hold a
 * nested value. The nested adapter delegates each key to the adapter the Gson instance resolves
 * for BrandingColors, BrandingLogos or BrandingCover, so the nested formats are decided there, not
 * here. write emits all three keys in order. read begins with the settable defaults, swaps in each
 * key it finds, and builds AutoValue_Branding from the three results.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Branding extends $$AutoValue_Branding {
  $AutoValue_Branding(BrandingColors colors, BrandingLogos logo, BrandingCover coverPhoto) {
    super(colors, logo, coverPhoto);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Branding> {
    private final TypeAdapter<BrandingColors> colorsAdapter;
    private final TypeAdapter<BrandingLogos> logoAdapter;
    private final TypeAdapter<BrandingCover> coverPhotoAdapter;
    private BrandingColors defaultColors;
    private BrandingLogos defaultLogo;
    private BrandingCover defaultCoverPhoto;

    public GsonTypeAdapter(Gson gson) {
      this.defaultColors = null;
      this.defaultLogo = null;
      this.defaultCoverPhoto = null;
      // Fetched once here and reused by every read and write; which adapter is returned depends on
      // how the Gson instance was configured.
      this.colorsAdapter = gson.getAdapter(BrandingColors.class);
      this.logoAdapter = gson.getAdapter(BrandingLogos.class);
      this.coverPhotoAdapter = gson.getAdapter(BrandingCover.class);
    }

    public final GsonTypeAdapter setDefaultColors(BrandingColors defaultColors) {
      this.defaultColors = defaultColors;
      return this;
    }

    public final GsonTypeAdapter setDefaultLogo(BrandingLogos defaultLogo) {
      this.defaultLogo = defaultLogo;
      return this;
    }

    public final GsonTypeAdapter setDefaultCoverPhoto(BrandingCover defaultCoverPhoto) {
      this.defaultCoverPhoto = defaultCoverPhoto;
      return this;
    }

    public final void write(JsonWriter jsonWriter, Branding object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("colors");
      colorsAdapter.write(jsonWriter, object.colors());
      jsonWriter.name("logo");
      logoAdapter.write(jsonWriter, object.logo());
      // The JSON key is snake_case cover_photo while the accessor is coverPhoto. write and read
      // must use the same key, or a round trip loses the cover.
      jsonWriter.name("cover_photo");
      coverPhotoAdapter.write(jsonWriter, object.coverPhoto());
      jsonWriter.endObject();
    }

    public final Branding read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key absent from the input keeps its default. A present key, even one holding JSON null,
      // is handed to the nested adapter, and its result replaces the default.
      BrandingColors defaultColors = this.defaultColors;
      BrandingLogos defaultLogo = this.defaultLogo;
      BrandingCover defaultCoverPhoto = this.defaultCoverPhoto;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "colors":
            defaultColors = colorsAdapter.read(jsonReader);
            break;
          case "logo":
            defaultLogo = logoAdapter.read(jsonReader);
            break;
          case "cover_photo":
            defaultCoverPhoto = coverPhotoAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Branding(defaultColors, defaultLogo, defaultCoverPhoto);
    }
  }
}
