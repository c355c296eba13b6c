/*
 * Gson factory that wraps the usual adapter in an ItemTypeAdapter for any type carrying @InnerKey,
 * and for any list whose element type carries it. The ItemTypeAdapter reads the value from under
 * the named key. Every other type gets Gson's usual adapter, which getDelegateAdapter finds by
 * skipping this factory.
 */
package com.privino.infra.api.parsing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class InnerKeyTypeAdapterFactory implements TypeAdapterFactory {

  @Override public final <T> TypeAdapter<T> create(Gson gson,
                                                               TypeToken<T> typeToken) {
    final com.google.gson.TypeAdapter<T> delegate
        = gson.getDelegateAdapter(this, typeToken);

    TypeAdapter<T> adapter = null;
    // Take a List<Event> where Event has @InnerKey("events"). The whole list adapter is wrapped,
    // so {"events": [...]} is read as the list itself.
    if (typeToken.getRawType().isAssignableFrom(List.class)) {
      Type type = ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0];
      TypeToken elementTypeToken = TypeToken.get(type);
      if (elementTypeToken.getRawType().isAnnotationPresent(InnerKey.class)) {
        String key = ((InnerKey) elementTypeToken.getRawType().getAnnotation(InnerKey.class)).value();
        adapter = new ItemTypeAdapter(key, delegate);
      } else {
        adapter = delegate;
      }
    } else {
      if (typeToken.getRawType().isAnnotationPresent(InnerKey.class)) {
        String key = typeToken.getRawType().getAnnotation(InnerKey.class).value();
        adapter = new ItemTypeAdapter(key, delegate);
      } else {
        adapter = delegate;
      }
    }

    return adapter;
  }
}
