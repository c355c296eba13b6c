/*
 * Converts StaffMember values to and from JSON objects with the keys id, name, bio and
 * profile_photo. The abstract class forwards its four constructor arguments to its superclass, and
 * the nested GsonTypeAdapter does the conversion. Its constructor fetches one adapter per property
 * from Gson, the setters store fallbacks, and write emits the four keys in order. read overwrites
 * copies of the fallbacks from the keys present, then calls the AutoValue_StaffMember constructor.
 * The photo is a nested value converted by whatever adapter the Gson instance supplies for Photo.
 */
package com.privino.infra.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StaffMember extends $$AutoValue_StaffMember {
   $AutoValue_StaffMember(long id, String name, String bio, Photo photo) {
        super(id, name, bio, photo);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StaffMember> {
                  private final TypeAdapter<Long> idAdapter;
                                                            private final TypeAdapter<String> nameAdapter;
                                                                                                              private final TypeAdapter<String> bioAdapter;
                                                                                                                                                                private final TypeAdapter<Photo> photoAdapter;
                                                                                                                                                                                                                             /**
                                                                                                                                                                                                                              * Fallbacks for missing keys: id starts at 0, and
                                                                                                                                                                                                                              * the strings and the photo start at null.
                                                                                                                                                                                                                              */
                                                                                                                                                                                                                             private long defaultId = 0L;
                                                                                                                                                                                                                                                                 private String defaultName = null;
                                                                                                                                                                                                                                                                                                        private String defaultBio = null;
                                                                                                                                                                                                                                                                                                                                              private Photo defaultPhoto = null;
                                                                                                                                                                                                                                                                                                                                                                                                public GsonTypeAdapter(Gson gson) {
        this.idAdapter = gson.getAdapter(Long.class);
        this.nameAdapter = gson.getAdapter(String.class);
        this.bioAdapter = gson.getAdapter(String.class);
       // The Photo adapter must be obtainable from this Gson at construction time, and the nested
       // photo JSON is passed to it whole.
       this.photoAdapter = gson.getAdapter(Photo.class); 
      }

        public final GsonTypeAdapter setDefaultId(long defaultId) {
        this.defaultId = defaultId;
        return this;
      }
              
        public final GsonTypeAdapter setDefaultName(String defaultName) {
        this.defaultName = defaultName;
        return this;
      }
                      
        public final GsonTypeAdapter setDefaultBio(String defaultBio) {
        this.defaultBio = defaultBio;
        return this;
      }
                              
        /**
         * The Photo given here is kept by reference and returned in every StaffMember read that
         * has no profile_photo key.
         */
        public final GsonTypeAdapter setDefaultPhoto(Photo defaultPhoto) {
        this.defaultPhoto = defaultPhoto;
        return this;
      }
                                      
        @Override
    public final void write(JsonWriter jsonWriter, StaffMember object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
          jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
          jsonWriter.name("bio");
      bioAdapter.write(jsonWriter, object.bio());
          // The photo property is written under profile_photo, not photo, and read looks for the
          // same key, so a key named photo in the input is skipped.
          jsonWriter.name("profile_photo");
      photoAdapter.write(jsonWriter, object.photo());
          jsonWriter.endObject();
    }
        
@Override
    public final StaffMember read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Read starts from copies of the fallbacks, so repeated reads with the same adapter each
      // begin from the configured values.
      long defaultId = this.defaultId;
      String defaultName = this.defaultName;
      String defaultBio = this.defaultBio;
      Photo defaultPhoto = this.defaultPhoto;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
                      case "id": {
            // Unboxed into a long, so a null from the Long adapter throws NullPointerException
            // rather than leaving 0.
            defaultId = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          case "bio": {
            defaultBio = bioAdapter.read(jsonReader);
            break;
          }
          case "profile_photo": {
            defaultPhoto = photoAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped; {"id":12,"photo":{}} yields id 12, null name, null
            // bio and the default photo.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must stay in the order id, name, bio, photo to match the constructor.
      return new AutoValue_StaffMember(defaultId, defaultName, defaultBio, defaultPhoto);
    }
      }
  }
