package app.measurement;

import com.google.android.gms.common.internal.Objects;

/** Null-safe equality of the record's values. */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    /** True when both are null or first equals second. */
    public static boolean areEqual(Object first, Object second) {
        // first.equals(second) is what runs, so argument order matters for asymmetric equals.
        return Objects.equal(first, second);
    }
}
