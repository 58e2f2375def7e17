// Stand-in: shrunk name of the Kotlin runtime's array element access (kotlin.collections.ArraysKt): n0 = getOrNull; hands on to it.
package unnamed;

import kotlin.collections.ArraysKt;

public final class Ii {
    private Ii() {
    }

    public static <T> T n0(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
