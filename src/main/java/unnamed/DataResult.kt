package unnamed

/**
 * A call's result: its value, or the error it failed with. The two names of each (value/data,
 * error/exception) are the ones the callers use.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val value: T) : DataResult<T>() {
        val data: T get() = value
    }

    data class Failure(val error: Throwable) : DataResult<Nothing>() {
        val exception: Throwable get() = error
    }

    companion object {
        fun <T> success(value: T): DataResult<T> = Success(value)

        fun failure(error: Throwable): DataResult<Nothing> = Failure(error)
    }
}
