package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

/** The last of a network client's failure validators: logs the failed call's error. */
class LoggingFailureValidator(private val logger: Logger) : RequestFailureValidator {
    override suspend fun validate(exception: Throwable) {
        logger.log(LogLevel.ERROR, "KtorRestClient", exception.message.orEmpty(), exception, null)
    }
}
