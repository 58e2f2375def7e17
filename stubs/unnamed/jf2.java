// Stand-in: shrunk name of the Kotlin runtime's checks (kotlin.jvm.internal.Intrinsics); hands on to it.
package unnamed;

public final class jf2 {
    private jf2() {
    }

    public static void k(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean f(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void h(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void j(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
