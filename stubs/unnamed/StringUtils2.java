// Stand-in: another name of the Kotlin runtime's string tests (kotlin.text.StringsKt's isBlank and contains, the latter in its default-arguments form); hands on to it.
package unnamed;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    /** contains(other, ignoreCase) as compiled calls give it: bit 2 of the mask leaves ignoreCase at its default (false). */
    public static boolean contains(CharSequence value, CharSequence other, boolean ignoreCase, int defaults, Object marker) {
        return kotlin.text.StringsKt.contains(value, other, (defaults & 2) == 0 && ignoreCase);
    }
}
