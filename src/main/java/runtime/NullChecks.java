/*
 * Each method forwards to kotlin.jvm.internal.Intrinsics unchanged, so every check fails with
 * Kotlin's own exception and message.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the game and the listeners call. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, naming the parameter.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        // Always throws, naming the property; it never returns.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * True when both are null or first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
