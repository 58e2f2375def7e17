// Stand-in: shrunk name of kotlin's collection helpers (kotlin.collections.CollectionsKt); each hands on to it.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class H60 {
    private H60() {
    }

    /** toMutableList: a new mutable list of the items. */
    public static <T> List<T> d1(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }

    /** plus: the items of the first, then those of the second. */
    public static <T> List<T> G0(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** firstOrNull: the first item, or null for an empty list. */
    public static <T> T l0(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** first: the first item (throws for an empty list). */
    public static <T> T j0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }
}
