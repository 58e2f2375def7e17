package unnamed

import kotlinx.serialization.Serializable

/**
 * A refused call's answer (NetworkFailureMapper.toNetworkException): the API's error code, of the
 * call's own code type, and its message for the user.
 */
@Serializable
data class ResponseFailure<C>(val code: C? = null, val message: String? = null)

/** A call that failed before it had an answer (NetworkFailureMapper.handleFailure). */
class RequestFailure(val error: Throwable)
