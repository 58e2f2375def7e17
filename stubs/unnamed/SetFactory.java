// Stand-in: another name of the Kotlin runtime's set operators (kotlin.collections.SetsKt plus/minus of one element); hands on to it.
package unnamed;

import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }
}
