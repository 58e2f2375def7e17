// Stand-in: another name of the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics); hands on to it.
package unnamed;

public final class WorkDatabase2 {
    private WorkDatabase2() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
