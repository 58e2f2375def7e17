package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List helpers: the index of the first element that matches, the list with each matching element
 * replaced, and a read-only copy.
 */
public final class IndexOfKt {
    private IndexOfKt() {
    }

    /** Index of the first element that matches, or null when none does. */
    public static <T> Integer b(List<? extends T> list, Function1<? super T, Boolean> predicate) {
        int index = 0;
        for (T element : list) {
            if (predicate.invoke(element)) {
                return index;
            }
            index++;
        }
        return null;
    }

    /** A new list in which every element that matches is replaced by item. */
    public static <T> List<T> replace(List<? extends T> list, T item, Function1<? super T, Boolean> predicate) {
        List<T> result = new ArrayList<>(list.size());
        for (T element : list) {
            result.add(predicate.invoke(element) ? item : element);
        }
        return result;
    }

    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
