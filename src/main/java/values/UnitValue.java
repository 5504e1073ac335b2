package values;

import kotlin.Unit;

/** The value a Kotlin function type returns when it has nothing to return. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
