// Stand-in: another name of the Kotlin runtime's pair builder (kotlin.TuplesKt.to); hands on to it.
package unnamed;

import kotlin.Pair;

public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return create(first, second);
    }

    public static <A, B> Pair<A, B> pair(A first, B second) {
        return create(first, second);
    }

    public static <A, B> Pair<A, B> pairOf(A first, B second) {
        return create(first, second);
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return create(first, second);
    }
}
