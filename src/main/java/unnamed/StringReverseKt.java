/*
 * Holds one string helper that reorders the dot-joined pieces of the leading split segment, giving
 * an empty string when there is no first segment.
 */
package unnamed;

import java.util.List;

public abstract class StringReverseKt {
    // Takes the first split part and joins its first three sub-parts in reverse order with dots
    public static final String reverseDotParts(String value) {
        List parts;
        Intrinsics.checkNotNullParameter(value, "<this>");
        String firstPart = (String) CollectionsKt.firstOrNull(StringsKt.split$default(value, new char[]{}, false, 0, 6, null));
        if (firstPart != null) {
            parts = StringsKt.split$default(firstPart, new char[]{}, false, 0, 6, null);
        } else {
            parts = null;
        }
        if (parts != null) {
            // Needs at least three parts, or get(2) throws IndexOutOfBoundsException; parts [x, y,
            // z, w] give z.y.x, dropping w.
            String reversed = ((String) parts.get(2)) + "." + ((String) parts.get(1)) + "." + ((String) parts.get(0));
            if (reversed != null) {
                return reversed;
            }
        }
        return "";
    }
}
