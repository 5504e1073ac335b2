/*
 * Stand-in for R8-outlined helpers of the Firestore code in MultiTask (not served here): the
 * unboxed-enum comparison and the StringBuilder constructor.
 */
package helpers;

public final class Helpers {
    private Helpers() {
    }

    public static boolean equal(int first, int second) {
        return first == second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
