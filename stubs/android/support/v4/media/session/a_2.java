/*
 * Stand-in for Firestore's util.Assert under the R8-merged name
 * android.support.v4.media.session.a_2 (not served here): k is hardAssert.
 */
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static void k(boolean condition, String messageFormat, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(messageFormat, args));
        }
    }
}
