/*
 * Declares the logging contract. A logger publishes the levels it accepts and receives each
 * message with its caller, its text, a throwable and a data map. DefaultImpls fills in omitted
 * arguments from a bit mask before dispatching to the logger's own log.
 */
package ua.midanor.b2c.core.logger;

import java.util.List;
import java.util.Map;

public interface Logger {
    List<LogLevel> getLevels();

    public void log(LogLevel level, String caller, String msg, Throwable throwable, Map<String, ? extends Object> data);

    abstract class DefaultImpls {
        // each bit of mask replaces the matching argument with its default value
        public static void log(Logger logger, LogLevel level, String caller, String msg, Throwable throwable, Map map, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
            }
            var newMask = mask;
            // For example, mask 24 (8 plus 16) clears throwable and map and keeps the other three
            // arguments. Mask 1 forces the level to DEBUG.
            if ((1 & mask) != 0) {
                level = LogLevel.DEBUG;
            }
            if ((newMask & 2) != 0) {
                caller = "";
            }
            if ((newMask & 4) != 0) {
                msg = "";
            }
            if ((newMask & 8) != 0) {
                throwable = null;
            }
            if ((newMask & 16) != 0) {
                map = null;
            }
            logger.log(level, caller, msg, throwable, map);
        }

        // The forms the callers use: the same defaults as log.
        public static void log$default(Logger logger, LogLevel level, String caller, String msg, Throwable throwable, Map map, int mask, Object marker) {
            log(logger, level, caller, msg, throwable, map, mask, marker);
        }

        /**
         * Despite its name, this does not force DEBUG. The level becomes DEBUG only when bit 1 of
         * the mask is set.
         */
        public static void debug(Logger logger, LogLevel level, String caller, String msg, Throwable throwable, Map map, int mask, Object marker) {
            log(logger, level, caller, msg, throwable, map, mask, marker);
        }
    }
}
