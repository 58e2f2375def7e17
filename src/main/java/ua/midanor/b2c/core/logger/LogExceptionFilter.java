/*
 * Decides whether an error should be logged by testing it against a list of matchers. The error is
 * rejected on the first match.
 */
package ua.midanor.b2c.core.logger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ExceptionMatcher;

public final class LogExceptionFilter {
    public final List<ExceptionMatcher> ignoredExceptions;

    public final boolean shouldLog(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // log only when no ignored exception matches the error
        for (ExceptionMatcher matcher : ignoredExceptions) {
            if (matcher.matches(error)) {
                return false;
            }
        }
        return true;
    }

    public LogExceptionFilter(List<ExceptionMatcher> ignoredExceptions) {
        Intrinsics.checkNotNullParameter(ignoredExceptions, "ignoredExceptions");
        this.ignoredExceptions = ignoredExceptions;
    }
}
