// Stand-in: shrunk name of the Kotlin runtime's index overflow check (kotlin.collections.CollectionsKt.throwIndexOverflow),
// handing on to it.
package unnamed;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
