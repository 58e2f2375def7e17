package unnamed

/** Turns a failed call of the card payment service into the app's payment exceptions (see EvoPayExceptionMapper). */
interface EvoPayErrorHandler {
    suspend fun handleError(exception: Throwable)
}
