package unnamed

/** A call's outcome: its value, or the error that stopped it. */
sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()

    data class Failure(val error: Throwable) : Result2<Nothing>() {
        val exception: Throwable get() = error
    }

    companion object {
        fun <T> success(value: T): Result2<T> = Success(value)

        fun failure(error: Throwable): Result2<Nothing> = Failure(error)
    }
}
