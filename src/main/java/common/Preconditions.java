package common;

/** Argument checks of Play services (com.google.android.gms.common.internal.Preconditions). */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws NullPointerException when reference is null; returns it otherwise. */
    public static <T> T checkNotNull(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalArgumentException when string is null or empty; returns it otherwise. */
    public static String checkNotEmpty(String string) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(string);
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }
}
