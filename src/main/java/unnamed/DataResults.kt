package unnamed

import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

/** Runs block with the value of a successful result; gives the result back. */
inline fun <T> DataResult<T>.onSuccess(block: (T) -> Unit): DataResult<T> {
    if (this is DataResult.Success) block(value)
    return this
}

/** Runs block with the error of a failed result; gives the result back. */
inline fun <T> DataResult<T>.onFailure(block: (Throwable) -> Unit): DataResult<T> {
    if (this is DataResult.Failure) block(error)
    return this
}

/** Logs the error at the error level, under its class's name. */
fun Logger.logException(error: Throwable) {
    log(LogLevel.ERROR, error.javaClass.simpleName, error.message.orEmpty(), error, null)
}
