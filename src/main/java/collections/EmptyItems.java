package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared read-only empty list. */
public final class EmptyItems {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
