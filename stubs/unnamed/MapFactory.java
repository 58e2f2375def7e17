// Stand-in: another name of the Kotlin runtime's map builders and operators (kotlin.collections.MapsKt mapOf, emptyMap, plus, minus); hands on to it.
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapFactory {
    private MapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return kotlin.collections.MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> minus(Map<? extends K, ? extends V> map, K key) {
        return kotlin.collections.MapsKt.minus(map, key);
    }
}
