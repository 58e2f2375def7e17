// Stand-in: another name of the Kotlin runtime's number parsing of strings (kotlin.text.StringsKt's toFloatOrNull, toIntOrNull, toLongOrNull); hands on to it.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Float toFloatOrNull(String value) {
        return kotlin.text.StringsKt.toFloatOrNull(value);
    }

    public static Integer toIntOrNull(String value) {
        return kotlin.text.StringsKt.toIntOrNull(value);
    }

    public static Long toLongOrNull(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}
