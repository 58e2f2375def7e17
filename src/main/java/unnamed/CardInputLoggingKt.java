/*
 * Reports card input failures through a Logger. logError writes an ERROR entry tagged
 * CardInputStore with the throwable attached. getOrLogNull wraps a value as a result, logs any
 * failure through logError, and returns null in place of a failed result.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import ua.midanor.b2c.core.logger.LogLevel;
import ua.midanor.b2c.core.logger.Logger;

public abstract class CardInputLoggingKt {
    public static final void logError(Logger logger, Throwable error) {
        Intrinsics.checkNotNullParameter(logger, "<this>");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.DefaultImpls.log$default(logger, LogLevel.ERROR, "CardInputStore", null, error, null, 20, null);
    }

    public static final Object getOrLogNull(Object obj, Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Object result;
        try {
            // A null obj throws here and lands in the catch, so the caller gets a logged error and
            // a null return instead of an exception.
            Intrinsics.checkNotNull(obj);
            result = ResultValues.wrap(obj);
        } catch (Throwable failure) {
            result = ResultValues.wrap(ResultKt.createFailure(failure));
        }
        Throwable error = ResultValues.exceptionOrNull(result);
        if (error != null) {
            logError(logger, error);
        }
        if (ResultValues.isFailure(result)) {
            return null;
        }
        return result;
    }
}
