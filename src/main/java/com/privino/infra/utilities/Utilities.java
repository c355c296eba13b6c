package com.privino.infra.utilities;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pikethirteen.client.mainstreetyoga.R;

import java.text.NumberFormat;
import java.util.Locale;

public final class Utilities {

    public static boolean isDrawableUri(String imageUri) {
        return imageUri.contains("drawable://");
    }

    public static int parseDrawableId(String drawable) {
        return drawable.contains("drawable://")
                ? Integer.parseInt(drawable.replace("drawable://", ""))
                : 0;
    }

    public static String formatCurrency(Locale locale, long cents) {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
        // Divides as a float, so 1999 cents becomes 19.99 and formats as "$19.99" under Locale.US.
        return currencyFormat.format(cents / 100f);
    }

    // The package check result is not used; this always returns false.
    public static boolean isClientApp(Context context) {
        "com.privino.client.frontdesk".equals(context.getApplicationContext().getPackageName());
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static String getPlaceholderUri() {
        return "drawable://" + R.drawable.avatar;
    }

    // Blends each channel 80% toward white.
    public static int lighten(int color) {
        float brightness = 0.8f;
        float diffToMutate = 1f - brightness;

        // Worked example: channel 0 gives (0 * 0.2 / 255 + 0.8) * 255 = 204, and channel 255 stays
        // 255. Color.rgb makes the result fully opaque whatever the input alpha.
        float red = ((float) Color.red(color) * diffToMutate / 255f + brightness) * 255f;
        float green = ((float) Color.green(color) * diffToMutate / 255f + brightness) * 255f;
        float blue = ((float) Color.blue(color) * diffToMutate / 255f + brightness) * 255f;

        return Color.rgb((int) red, (int) green, (int) blue);
    }
}
