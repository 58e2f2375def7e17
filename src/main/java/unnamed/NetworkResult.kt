package unnamed

/**
 * The outcome of a call to the backend: its data, or the error that stopped it. Callers branch
 * with `is NetworkResult.Success` / `is NetworkResult.Failure`; a failure passes on unchanged.
 */
sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Failure(val error: Throwable) : NetworkResult<Nothing>()

    companion object {
        @JvmStatic
        fun <T> success(data: T): NetworkResult<T> = Success(data)

        @JvmStatic
        fun failure(error: Throwable): NetworkResult<Nothing> = Failure(error)
    }
}
