/*
 * Runs a suspending fetch keyed by an enum constant's name.
 */
package unnamed;

public abstract class SuspendEnumHelper {
    public static final Object fetchByEnumName(Fetcher fetcher, Enum enumValue, boolean forceRefresh, Continuation continuation) {
        Object result = fetcher.fetch(enumValue.name(), forceRefresh, continuation);
        // When fetch returns IntrinsicsKt.f(), that value is passed back unchanged; any other
        // result is replaced by Unit.a.
        return result == IntrinsicsKt.f() ? result : Unit.a;
    }
}
