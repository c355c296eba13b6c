/*
 * Turns a nullable Float into a primitive so that a binding never unboxes null.
 */
package android.databinding;

/** Helpers that the bindings call on nullable values. */
public class DynamicUtil {

    /** A missing value reads as 0. */
    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0.0F : boxed;
    }
}
