/*
 * Every method forwards unchanged to kotlin.jvm.internal.Intrinsics, so failures surface as
 * Kotlin's own exceptions.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the list adapters call. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * True when both are null or first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
