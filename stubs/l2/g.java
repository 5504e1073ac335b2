/*
 * Stand-in for the client log of play-services-ads (not served here), under its obfuscated name:
 * b = debug, i = warning, on android.util.Log.
 */
package l2;

import android.util.Log;

public final class g {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
