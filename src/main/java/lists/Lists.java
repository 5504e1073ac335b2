package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List builders. */
public final class Lists {
    private Lists() {
    }

    /** A read-only list holding just element. */
    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
