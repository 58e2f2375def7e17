// Stand-in: another name of the Kotlin runtime's kotlin.Result helpers as compiled code calls them (its constructor, isFailure and exceptionOrNull, whose JVM names Java can't spell); a failed Result is the runtime's own Result.Failure.
package unnamed;

import kotlin.Result;

public final class ResultValues {
    private ResultValues() {
    }

    /** A Result holding value, or the failure that ResultKt.createFailure made: a Result is its value unboxed. */
    public static Object wrap(Object value) {
        return value;
    }

    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
