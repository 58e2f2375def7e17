// Stand-in: shrunk name of the Kotlin runtime's number parsing (kotlin.text.StringsKt): m = toDoubleOrNull,
// n = toFloatOrNull; each hands on to it.
package unnamed;

import kotlin.text.StringsKt;

public final class sp5 {
    private sp5() {
    }

    public static Double m(String value) {
        return StringsKt.toDoubleOrNull(value);
    }

    public static Float n(String value) {
        return StringsKt.toFloatOrNull(value);
    }
}
