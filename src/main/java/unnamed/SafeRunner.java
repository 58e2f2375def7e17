/*
 * Runs a value through Kotlin's Result wrapper and reports any captured failure to the given
 * Logger at ERROR level before returning.
 */
package unnamed;

import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public abstract class SafeRunner {
    // Wraps the value in a result; a failure is logged and yields null.
    public static final Object runCatchingLogged(Object value, Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // A null value makes this check throw; the catch turns that into a failure result,
            // which is then logged.
            Intrinsics.checkNotNull(value);
            result = Result.b(value);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.b(ResultKt.createFailure(th));
        }
        Throwable error = Result.e(result);
        if (error != null) {
            logError(logger, error);
        }
        return Result.g(result) ? null : result;
    }

    public static final void logError(Logger logger, Throwable th) {
        Intrinsics.checkNotNullParameter(logger, "<this>");
        Intrinsics.checkNotNullParameter(th, "error");
        // Logged under a fixed tag with the throwable attached; the other parameters keep their
        // default values.
        Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, "CORE_PROM_PAY", null, th, null, 20, null);
    }
}
