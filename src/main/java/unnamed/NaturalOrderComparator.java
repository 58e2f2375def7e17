/*
 * Shared comparator that orders two non-null Comparable values by their own compareTo. Nulls are
 * rejected by the parameter checks, and non-Comparable arguments fail the cast in compare.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final Comparator reversed() {
        // Returns the JDK's reverse natural-order comparator instead of wrapping this instance.
        return Collections.reverseOrder();
    }

    @Override
    public int compare(Object a, Object b) {
        return compareNatural((Comparable) a, (Comparable) b);
    }

    public int compareNatural(Comparable a, Comparable b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");

        return a.compareTo(b);
    }
}
