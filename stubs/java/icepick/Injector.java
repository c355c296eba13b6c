// Stand-in for Icepick's Injector (the Icepick library is not served): the base class of the
// generated <Class>$$Icepick classes, and the Helper that they read and write Bundle values with.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

  /** Base of a generated class: it saves and restores the @State fields of one class. */
  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  /** Reads and writes values under the generated class's key prefix. */
  public static class Helper {
    /**
     * This Helper reads and writes only booleans, ints, Parcelables, Serializables and String
     * lists, unlike Icepick's Helper, which covers more Bundle types.
     */
    private final String baseKey;

    /** No generated class registers a custom bundler, so the map is not read. */
    public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
      this.baseKey = baseKey;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(baseKey + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(baseKey + key, value);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(baseKey + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(baseKey + key, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T getParcelable(Bundle state, String key) {
      return (T) state.getParcelable(baseKey + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(baseKey + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(baseKey + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(baseKey + key, value);
    }

    public ArrayList<String> getStringArrayList(Bundle state, String key) {
      return state.getStringArrayList(baseKey + key);
    }

    public void putStringArrayList(Bundle state, String key, ArrayList<String> value) {
      state.putStringArrayList(baseKey + key, value);
    }
  }
}
