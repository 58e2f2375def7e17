// Stand-in: shrunk name of the Kotlin runtime's collection helpers (kotlin.collections.CollectionsKt):
// o = emptyList, r = listOf(vararg), t = listOfNotNull(vararg), q = lastIndex, y = throwIndexOverflow; each hands on to it.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class z60 {
    private z60() {
    }

    public static List o() {
        return CollectionsKt.emptyList();
    }

    public static List r(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List t(Object... elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static int q(List list) {
        return list.size() - 1;
    }

    public static void y() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
