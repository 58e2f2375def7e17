/*
 * Fans one log call out to a list of child loggers. The call goes only to those children whose own
 * level list contains the call's level.
 */
package ua.midanor.b2c.core.logger;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogger implements Logger {
    public final List<Logger> loggers;
    public final List<LogLevel> levels;

    public CompositeLogger(List<Logger> loggers) {
        Intrinsics.checkNotNullParameter(loggers, "loggers");
        this.loggers = loggers;
        // Reports every LogLevel entry, so any level check made against the composite passes. The
        // filtering happens per child.
        levels = CollectionsKt.toList(LogLevel.getEntries());
    }

    @Override
    public List<LogLevel> getLevels() {
        return levels;
    }

    @Override
    public void log(LogLevel level, String caller, String msg, Throwable throwable, Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // forward only to loggers that accept this level
        for (Logger logger : loggers) {
            if (logger.getLevels().contains(level)) {
                logger.log(level, caller, msg, throwable, data);
            }
        }
    }
}
