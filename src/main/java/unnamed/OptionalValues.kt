package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

/** A value that the order's data should hold: a missing one is logged, then passed on as null. */
object OptionalValues {
    @JvmStatic
    fun <T> unwrapOrLog(value: T?, logger: Logger): T? {
        if (value == null) logger.log(LogLevel.WARNING, "OptionalValues", "expected value is missing", null, emptyMap<String, Any>())
        return value
    }
}
