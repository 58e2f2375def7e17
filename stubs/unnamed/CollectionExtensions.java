// Kotlin's kotlin.collections.CollectionsKt (removeAll with a predicate) under the name the code uses; hands on to it.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionExtensions {

    private CollectionExtensions() {
    }

    public static <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
