// Stand-in: shrunk name of the Kotlin runtime's collectionSizeOrDefault (kotlin.collections.CollectionsKt): the size of a
// collection, else the default; used to size lists.
package unnamed;

import java.util.Collection;

public final class A60 {
    private A60() {
    }

    public static int z(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
