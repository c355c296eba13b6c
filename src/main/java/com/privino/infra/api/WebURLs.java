/*
 * Joins two strings by plain concatenation, adding no separator.
 */
package com.privino.infra.api;

public final class WebURLs {
    public static String concat(String string1, String string2) {
        return string1 + string2;
    }
}
