// Stand-in: shrunk name of the Kotlin runtime's list factory (kotlin.collections.CollectionsKt); hands on to it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListsFactory {
    private ListsFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
