package unnamed

/**
 * The outcome of a repository or network call: a value, or the error that stopped it. Callers
 * branch with `is Result.Success` / `is Result.Failure`.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val error: Throwable) : Result<Nothing>()

    val isSuccess: Boolean get() = this is Success

    fun getOrNull(): T? = (this as? Success)?.value

    companion object {
        @JvmStatic
        fun <T> success(value: T): Result<T> = Success(value)

        @JvmStatic
        fun failure(error: Throwable): Result<Nothing> = Failure(error)
    }
}
