/*
 * Treats a mode as a plain int: of returns its argument unchanged, so FIVE, FOUR and ZERO are the
 * ints 5, 4 and 0. The equality, hash and string helpers all take that int rather than an object.
 * getDefault, called directly or through the Companion, returns ZERO.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ArcMode {
    public static final Companion DEFAULT_VALUE_HOLDER;
    public static final int FIVE = of(5);
    public static final int FOUR = of(4);
    public static final int ZERO;

    static {
        DEFAULT_VALUE_HOLDER = new Companion(null);
        // ZERO is set here, after FIVE and FOUR have been set in declaration order; all three come
        // from the same identity call.
        ZERO = of(0);
    }

    public static final boolean equals_impl0(int left, int right) {
        return left == right;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        return "ArcMode(value=" + value + ")";
    }

    public static final int getDefault() {
        return ZERO;
    }

    public static int of(int value) {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getDefault() {
            return ArcMode.getDefault();
        }

        public Companion() {
        }
    }
}
