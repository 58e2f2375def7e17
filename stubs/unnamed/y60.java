// Stand-in: shrunk name of the Kotlin runtime's one-element list builder (kotlin.collections.CollectionsKt.listOf(element)); hands on to it.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class y60 {
    private y60() {
    }

    public static List e(Object element) {
        return CollectionsKt.listOf(element);
    }
}
