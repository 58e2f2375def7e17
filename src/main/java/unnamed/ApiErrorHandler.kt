package unnamed

/** Turns an answer that came back as an error (a GraphQL response) into the app's exception, which it throws. */
interface ApiErrorHandler<R> {
    suspend fun onError(response: R): Any?
}
