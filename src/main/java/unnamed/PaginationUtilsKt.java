/*
 * Reports whether a "hasNext" key is present, ignoring its value, so a key mapped to false still
 * gives true.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaginationUtilsKt {
    public static final boolean hasNext(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.keySet().contains("hasNext");
    }
}
