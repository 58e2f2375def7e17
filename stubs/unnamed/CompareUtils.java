// Stand-in: another name of the Kotlin runtime's comparison helpers (kotlin.comparisons.ComparisonsKt.compareValues, Boolean.compare); hands on to them.
package unnamed;

public final class CompareUtils {
    private CompareUtils() {
    }

    public static int compareBoolean(boolean first, boolean second) {
        return Boolean.compare(first, second);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
