/*
 * Lazily loads four Roboto typefaces from the app's assets and caches each in a static field, so a
 * style's font file is read on its first request and the same Typeface is reused after that.
 * getTypeface maps a family name to one of these caches. The Context passed on the first request
 * for a style is the one used to read that style's asset.
 */
package com.privino.infra.utilities;

import android.content.Context;
import android.graphics.Typeface;

public final class AssetLoader {

    /**
     * Each of these caches stays null until its style is first requested, then holds that Typeface
     * for the life of the process.
     */
    private static Typeface regularTypeface;
    private static Typeface italicTypeface;
    private static Typeface mediumTypeface;
    private static Typeface boldTypeface;

    private static Typeface getRegular(Context context) {
        if (regularTypeface == null) {
            regularTypeface = loadAsset(context, "Roboto-Regular.ttf");
        }
        return regularTypeface;
    }

    private static Typeface loadAsset(Context context, String asset) {
        return Typeface.createFromAsset(context.getAssets(), asset);
    }

    /**
     * A null familyName throws NullPointerException, because a Java switch on a String
     * dereferences it.
     */
    public static Typeface getTypeface(Context context, String familyName) {
        Typeface typeface;
        switch (familyName) {
            // default shares its branch with "regular", so an unrecognised name such as "light"
            // falls through to the regular typeface.
            default:
            case "regular":
                typeface = getRegular(context);
                break;
            case "italic":
                if (italicTypeface == null) {
                    italicTypeface = loadAsset(context, "Roboto-Italic.ttf");
                }
                typeface = italicTypeface;
                break;
            case "medium":
                if (mediumTypeface == null) {
                    mediumTypeface = loadAsset(context, "Roboto-Medium.ttf");
                }
                typeface = mediumTypeface;
                break;
            case "bold":
                if (boldTypeface == null) {
                    boldTypeface = loadAsset(context, "Roboto-Bold.ttf");
                }
                typeface = boldTypeface;
                break;
        }
        return typeface;
    }
}
