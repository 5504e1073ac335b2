package unit;

import kotlin.Unit;

/** The value a Kotlin function type returns when it has nothing to return. */
public final class Empty {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Empty() {
    }
}
