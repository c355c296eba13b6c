/*
 * Gson adapter that reads a top-level JSON object, finds the value under one of the configured
 * keys and hands it to the delegate to read. Writing goes straight to the delegate, with no
 * wrapping object.
 */
package com.privino.infra.api.parsing;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ItemTypeAdapter<T> extends TypeAdapter<T> {
  private final List<String> keys;
  private TypeAdapter<T> delegate;

  public ItemTypeAdapter(String key, TypeAdapter<T> delegate) {
    // Keys are split on commas without trimming, so "a,b" matches a or b, but "a, b" would need "
    // b" with the space.
    this.keys = Arrays.asList(key.split(","));
    this.delegate = delegate;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    T result = null;
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
    } else {
      String path = in.getPath();
      // Unwrapping only happens at the document root; nested values go to the delegate directly.
      // At the root, a later matching key overwrites an earlier one, and no match returns null.
      if (!path.equalsIgnoreCase("$")) {
        result = delegate.read(in);
      } else {
        in.beginObject();
        while (in.hasNext()) {
          String name = in.nextName();
          if (keys.contains(name)) {
            result = delegate.read(in);
          } else {
            in.skipValue();
          }
        }
        in.endObject();
      }
    }

    return result;
  }

  @Override
  public void write(JsonWriter out, T value) throws IOException {
    delegate.write(out, value);
  }
}
