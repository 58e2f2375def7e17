/*
 * Adds a Push-Token header to a copy of each request when the provider has a token. Otherwise it
 * returns the request unchanged. It blocks the calling thread while it waits.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class PushTokenRequestInterceptor(
    private val pushTokenProvider: PushTokenProvider
) : RequestInterceptor {

    override fun intercept(request: Request): Request {
        val pushToken = runBlocking { pushTokenProvider.getToken() } ?: return request
        return request.copy(
            headers = request.headers.copy().apply {
                set("Push-Token", pushToken)
            }
        )
    }
}
