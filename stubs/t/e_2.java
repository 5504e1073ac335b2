/*
 * Stand-in for an R8-outlined helper under the name t.e_2 (not served here): b compares two
 * R8-unboxed enum values.
 */
package t;

public final class e_2 {
    private e_2() {
    }

    public static boolean b(int first, int second) {
        return first == second;
    }
}
