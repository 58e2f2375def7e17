package unnamed

import kotlin.reflect.KType

/** One call that a NetworkClient runs (KtorRestClient.execute takes it with the call's block). */
class NetworkRequest

/** What the call's block gave back: the response, or what the block read from it. */
class HttpResponseWrapper(val body: Any?)

/** How a NetworkClient reports a failed call before it returns the failure. */
sealed interface ErrorStrategy

/** The failure is handed to the callback as it is. */
class CallbackErrorStrategy(val callback: suspend (Throwable) -> Unit) : ErrorStrategy

/** The failed answer's body is decoded as errorType and handed to the callback. */
class NetworkErrorStrategy(val errorType: KType, val callback: suspend (Any) -> Unit) : ErrorStrategy

/** Checks a successful call's answer; a throw turns the call into a failure. */
interface ResponseValidator {
    suspend fun validate(response: HttpResponseWrapper)
}

/** Sees a failed call's error; a throw replaces the error. */
interface RequestFailureValidator {
    suspend fun validate(exception: Throwable)
}

/** The tag a network client logs under: its class's name. */
fun NetworkClient.tag(): String = javaClass.simpleName
