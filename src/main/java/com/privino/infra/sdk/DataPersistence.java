/*
 * Stores objects as JSON strings in a named private SharedPreferences file, using a Gson set up
 * with the app's adapter factory. get reads and parses a key, put serializes and writes one, and
 * remove and clear delete entries. Read failures print a trace and give null instead of throwing.
 */
package com.privino.infra.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.privino.infra.api.GsonAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class DataPersistence {

    protected final Gson gson;

    protected final SharedPreferences prefs;

    public DataPersistence(final Context context, final String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.gson = new GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory.createAdapterFactory()).create();
    }

    /**
     * This package-private overload takes a reflective Type, so subclasses can read generic lists
     * built from a TypeToken.
     */
    final <T> T get(final String key, final Type cls) {
        T t = null;
        try {
            // A missing key is read as an empty default string. Syntax errors and null-pointer
            // errors during parsing are caught, so the caller sees null.
            t = gson.fromJson(prefs.getString(key, ""), cls);
        } catch (final JsonSyntaxException e) {
            e.printStackTrace();
        } catch (final NullPointerException e2) {
            e2.printStackTrace();
        }
        return t;
    }

    /**
     * This public overload handles plain classes, and it parses and recovers the same way as the
     * Type version.
     */
    public final <T> T get(final String key, final Class<T> cls) {
        T t = null;
        try {
            t = this.gson.fromJson(this.prefs.getString(key, ""), cls);
        } catch (final JsonSyntaxException e) {
            e.printStackTrace();
        } catch (final NullPointerException e2) {
            e2.printStackTrace();
        }
        return t;
    }

    public final void remove(final String key) {
        final SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // later get in this process sees the change.
        editor.apply();
    }

    public final void put(final String key, final Object value) {
        final SharedPreferences.Editor editor = this.prefs.edit();
        // The whole value is serialized again on every put, so saving a large list costs a full
        // rewrite of that key.
        editor.putString(key, this.gson.toJson(value));
        editor.apply();
    }

    public final void clear() {
        final SharedPreferences.Editor editor = this.prefs.edit();
        // This clears every key in this preferences file, not only the keys this class wrote.
        editor.clear();
        editor.apply();
    }
}
