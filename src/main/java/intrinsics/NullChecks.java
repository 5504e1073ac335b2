/*
 * Each method forwards to kotlin.jvm.internal.Intrinsics unchanged, so the exceptions and messages
 * are Kotlin's.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the activities and the application call. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws when value is null, naming the parameter.
     */
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Always throws, naming the uninitialized property; it never returns normally.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
