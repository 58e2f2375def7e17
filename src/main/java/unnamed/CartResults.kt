package unnamed

import kotlin.coroutines.cancellation.CancellationException
import ua.midanor.b2c.core.logger.LogLevel
import ua.midanor.b2c.core.logger.Logger

/** block's value, or the error it threw (a cancellation goes on). */
inline fun <T> runResult(block: () -> T): Result2<T> =
    try {
        Result2.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result2.failure(e)
    }

inline fun <T, R> Result2<T>.flatMap(block: (T) -> Result2<R>): Result2<R> =
    when (this) {
        is Result2.Success -> block(value)
        is Result2.Failure -> this
    }

inline fun <T, R> Result2<T>.map(block: (T) -> R): Result2<R> = flatMap { Result2.success(block(it)) }

/** Like map, but an error that block throws is the result's error. */
inline fun <T, R> Result2<T>.mapCatching(block: (T) -> R): Result2<R> = flatMap { runResult { block(it) } }

/** A failure's error turned into a value by block (an error it throws is the result's error). */
inline fun <T> Result2<T>.recoverCatching(block: (Throwable) -> T): Result2<T> =
    when (this) {
        is Result2.Success -> this
        is Result2.Failure -> runResult { block(error) }
    }

inline fun <T> Result2<T>.onFailure(block: (Throwable) -> Unit): Result2<T> {
    if (this is Result2.Failure) block(error)
    return this
}

fun <T> Result2<T>.getOrDefault(default: T): T = if (this is Result2.Success) value else default

/** Logs a call's error. */
fun Logger.logError(error: Throwable) = log(LogLevel.ERROR, "Cart", error.message.orEmpty(), error, null)
