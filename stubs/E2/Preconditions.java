/*
 * Stand-in for the Preconditions of play-services-ads (not served here), under its obfuscated name:
 * d hands on to play-services-basement's checkMainThread.
 */
package E2;

public final class Preconditions {
    public static void d(String message) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread(message);
    }
}
