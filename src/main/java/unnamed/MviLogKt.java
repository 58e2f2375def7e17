/*
 * Prepends a fixed bracketed prefix to a string, so "start" becomes "[MVIKotlin]: start".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class MviLogKt {
    public static final String withMviPrefix(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return "[MVIKotlin]: " + str;
    }
}
