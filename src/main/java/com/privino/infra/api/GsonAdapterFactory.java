/*
 * Exposes, through createAdapterFactory, the Gson TypeAdapterFactory that auto-value-gson builds
 * from the @GsonTypeAdapterFactory annotation.
 */
package com.privino.infra.api;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class GsonAdapterFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory createAdapterFactory() {
        return new AutoValueGson_GsonAdapterFactory();
    }
}
