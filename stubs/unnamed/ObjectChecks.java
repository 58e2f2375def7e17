// Stand-in: another name of the Kotlin runtime's null and equality checks (kotlin.jvm.internal.Intrinsics); hands on to it.
package unnamed;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
